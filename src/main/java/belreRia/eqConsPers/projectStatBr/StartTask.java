package belreRia.eqConsPers.projectStatBr;

import okhttp3.Call;

/** Cancels all downloads of the downloader. */
class StartTask implements Runnable {
    final textInitialize owner;

    StartTask(textInitialize owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Call call : owner.callbacks.values()) {
            call.cancel();
        }
        owner.callbacks.clear();
    }
}
