/*
 * Callback that receives a chunk's total bytes, downloaded bytes and a percent.
 */
package prineNo.endInte.inInstantiated.listener;

public interface ChunkProgressListener {
    void onChunkProgress(long totalBytes, long downloadedBytes, int percent);
}
