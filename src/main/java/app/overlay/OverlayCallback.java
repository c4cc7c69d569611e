/*
 * Declares a single no-argument method that implementers run when called back.
 */
package app.overlay;

public interface OverlayCallback {
    void onComplete();
}
