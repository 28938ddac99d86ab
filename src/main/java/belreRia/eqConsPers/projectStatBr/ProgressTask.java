package belreRia.eqConsPers.projectStatBr;

import okhttp3.Call;

/** Cancels one download of the downloader. */
class ProgressTask implements Runnable {
    final textInitialize owner;
    final int id;

    ProgressTask(textInitialize owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        Call call = owner.callbacks.remove(id);
        if (call != null) {
            call.cancel();
            owner.releaseSlot();
        }
    }
}
