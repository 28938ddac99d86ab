/*
 * Resets byteCompId's pending marker, then enqueues a HideBannersTask with false.
 */
package prineNo.functionGetterFeature.exitControlSolution;

class ClearFlagTask implements Runnable {
    @Override
    public void run(){
        byteCompId.pending = false;
        byteCompId.clearPrimaryFlag();
    }
}
