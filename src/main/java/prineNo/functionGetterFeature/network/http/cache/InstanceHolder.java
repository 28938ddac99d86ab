/*
 * Holds the single DownloadManager, created when getInstance first touches this class and triggers
 * its initialization.
 */
package prineNo.functionGetterFeature.network.http.cache;

class InstanceHolder {
    static final DownloadManager INSTANCE = new DownloadManager();

    private InstanceHolder() {
    }
}
