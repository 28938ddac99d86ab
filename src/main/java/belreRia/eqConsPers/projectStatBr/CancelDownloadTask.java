/*
 * Removes one call from the owner's map by id, then cancels it and frees its slot.
 */
package belreRia.eqConsPers.projectStatBr;

import okhttp3.Call;

/** Cancels one download of the downloader. */
class CancelDownloadTask implements Runnable {
    final textInitialize owner;
    final int id;

    CancelDownloadTask(textInitialize owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        Call call = owner.calls.remove(id);
        // An unknown or already removed id yields null, so running this twice for one id frees
        // only one slot.
        if (call != null) {
            call.cancel();
            owner.releaseSlot();
        }
    }
}
