package app.ads;

/**
 * The native ad's hold on its overlay: the shared overlay state, which NativeOverlayListener marks
 * visible when it shows the overlay. No caller in the tree builds one.
 */
public final class NativeOverlayController {
    public final OverlayStateHolder overlayState;

    public NativeOverlayController(OverlayStateHolder overlayState) {
        this.overlayState = overlayState;
    }
}
