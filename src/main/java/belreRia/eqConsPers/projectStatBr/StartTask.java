package belreRia.eqConsPers.projectStatBr;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

/** Cancels all downloads of the downloader. */
class StartTask implements Runnable {
    final textInitialize owner;

    StartTask(textInitialize owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        List<Call> calls = new ArrayList<>(owner.callbacks.values());
        owner.callbacks.clear();
        for (Call call : calls) {
            call.cancel();
            owner.releaseSlot();
        }
    }
}
