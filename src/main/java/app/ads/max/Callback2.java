/*
 * Callback interface with one no-argument, no-result method, onComplete.
 */
package app.ads.max;

public interface Callback2 {
    void onComplete();
}
