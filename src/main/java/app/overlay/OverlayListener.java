/*
 * Single close callback; OverlayActivity implements it by setting closeReason 2 and finishing.
 */
package app.overlay;

public interface OverlayListener {
    void close();
}
