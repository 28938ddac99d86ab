package prineNo.gePostfix.slotBuiLibrary;

/** Runs the native compIteTask callback */
class CompileTask implements Runnable {
    @Override
    public void run() {
        nestedClassRu.compIteTask();
    }
}
