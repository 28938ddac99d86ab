/*
 * A single no-argument callback whose perform method the caller runs.
 */
package app.ads.max;

public interface Action {
    void perform();
}
