package belreRia.eqConsPers.projectStatBr;

class OpInvokeTask implements Runnable {
    final byte[] data;

    OpInvokeTask(byte[] data) {
        this.data = data;
    }

    @Override // java.lang.Runnable
    public void run() {
        dataArrCombo.opInv(this.data);
    }
}
