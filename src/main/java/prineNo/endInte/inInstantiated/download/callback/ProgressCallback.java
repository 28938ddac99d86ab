package prineNo.endInte.inInstantiated.download.callback;

import prineNo.endInte.inInstantiated.download.DownloadTask2;

public interface ProgressCallback {
    void onProgress(DownloadTask2 task, long downloaded, long total);
}
