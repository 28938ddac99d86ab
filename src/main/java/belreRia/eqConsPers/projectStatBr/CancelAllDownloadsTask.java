/*
 * Cancels every call in the owner's call map and releases one slot for each call cancelled.
 */
package belreRia.eqConsPers.projectStatBr;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

/** Cancels all downloads of the downloader. */
class CancelAllDownloadsTask implements Runnable {
    final textInitialize owner;

    CancelAllDownloadsTask(textInitialize owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The values are copied before the map is cleared so that the loop walks a snapshot; with
        // three calls there are three cancels and three slot releases.
        List<Call> calls = new ArrayList<>(owner.calls.values());
        owner.calls.clear();
        for (Call call : calls) {
            call.cancel();
            owner.releaseSlot();
        }
    }
}
