package prineNo.functionGetterFeature.exitControlSolution;

// The start of the pending driver that a dismiss action belongs to.
class InitTask {
}
