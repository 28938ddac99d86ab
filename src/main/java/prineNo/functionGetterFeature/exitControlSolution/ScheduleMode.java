/*
 * Scheduling modes; operScheduler checks for QUEUED_PRIORITY to choose which ranking list it
 * returns.
 */
package prineNo.functionGetterFeature.exitControlSolution;

public enum ScheduleMode {
    DEFAULT, ALWAYS, QUEUED, QUEUED_PRIORITY
}
