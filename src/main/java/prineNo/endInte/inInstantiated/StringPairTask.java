package prineNo.endInte.inInstantiated;

class StringPairTask implements Runnable {
    final String firstString;
    final String secondString;

    StringPairTask(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public void run() {
        coBasePrefix.ordinaryBu(firstString, secondString);
    }
}
