/*
 * Passes the stored byte array unchanged to dataArrCombo.opInv when run.
 */
package belreRia.eqConsPers.projectStatBr;

class StringMessageTask implements Runnable {
    final byte[] data;

    StringMessageTask(byte[] data) {
        this.data = data;
    }

    @Override // java.lang.Runnable
    public void run() {
        dataArrCombo.opInv(this.data);
    }
}
