package prineNo.endInte.inInstantiated.http.downloader.view;

/**
 * A view bound to a running download: the download reports its progress to it
 * while the view is still bound to the same request.
 */
public interface ViewTarget {
    int getViewHashCode();

    boolean isCleared();

    void setProgress(int progress);

    void setVisibility(int visibility);
}
