/*
 * Contract for fetching a request into local storage and returning its location, and for removing
 * that same request's cached copy.
 */
package prineNo.endInte.inInstantiated.download2;

import prineNo.endInte.inInstantiated.downloader.DownloadRequest;
import prineNo.endInte.inInstantiated.listener.ProgressListener;

import java.io.IOException;

public interface DownloadStrategy {
    String downloadFile(DownloadRequest request, ProgressListener listener) throws IOException;

    void deleteCache(DownloadRequest request);
}
