/*
 * Callback that receives downloaded bytes first and total bytes second, the reverse of
 * ChunkProgressListener's order.
 */
package prineNo.endInte.inInstantiated.listener;

public interface ProgressListener {
    void onProgress(long downloadedBytes, long totalBytes);
}
