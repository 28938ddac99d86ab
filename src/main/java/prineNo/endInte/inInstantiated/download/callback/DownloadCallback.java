package prineNo.endInte.inInstantiated.download.callback;

import prineNo.endInte.inInstantiated.download.DownloadTask2;

import java.io.File;

public interface DownloadCallback {
    void onSuccess(DownloadTask2 task, File file);
    void onError(DownloadTask2 task, int code, String message);
}
