/*
 * Holds one download's byte counts and passes them, with the owner's request id, to the owner's
 * faciLiteral.
 */
package belreRia.eqConsPers.projectStatBr;

/** Gives the engine a download's progress. */
class ProgressReportTask implements Runnable {
    final textInitialize owner;
    final int id;
    final long downloadedBytes;
    final long totalBytes;
    final long expectedBytes;

    ProgressReportTask(textInitialize owner, int id, long downloadedBytes, long totalBytes, long expectedBytes) {
        this.owner = owner;
        this.id = id;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.expectedBytes = expectedBytes;
    }

    @Override
    public void run() {
        // The request id is read when run, and the counts keep the constructor's order:
        // downloaded, total, expected.
        owner.faciLiteral(owner.requestId, id, downloadedBytes, totalBytes, expectedBytes);
    }
}
