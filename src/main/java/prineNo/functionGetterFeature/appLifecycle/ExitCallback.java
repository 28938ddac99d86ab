/*
 * Hook that ActivityStack.exitApp runs after finishing activities and before killing processes.
 */
package prineNo.functionGetterFeature.appLifecycle;

public interface ExitCallback 
{
    public void onExit();
}
