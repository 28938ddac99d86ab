/*
 * Holds one finished download's id, status code, content location and bytes, and when run passes
 * them to the owner's hyperlinkHea.
 */
package belreRia.eqConsPers.projectStatBr;

/** Gives the engine a finished download's status, location and data. */
class CompleteTask implements Runnable {
    final textInitialize owner;
    final int id;
    final int statusCode;
    final String contentLocation;
    final byte[] data;

    CompleteTask(textInitialize owner, int id, int statusCode, String contentLocation, byte[] data) {
        this.owner = owner;
        this.id = id;
        this.statusCode = statusCode;
        this.contentLocation = contentLocation;
        this.data = data;
    }

    @Override
    public void run() {
        // The request id is read from the owner at run time, not when the task was built.
        owner.hyperlinkHea(owner.requestId, id, statusCode, contentLocation, data);
    }
}
