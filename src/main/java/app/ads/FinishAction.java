package app.ads;

import app.overlay.OverlayEventListener;

/**
 * Passes a finish request, with its close reason, on to an OverlayEventListener
 * (EventDispatcher.onFinishRequested).
 */
public final class FinishAction implements ValueCallback2 {
    public final int closeReason;

    public FinishAction(int closeReason) {
        this.closeReason = closeReason;
    }

    @Override
    public final void accept(Object obj) {
        ((OverlayEventListener) obj).onFinishRequested(this.closeReason);
    }
}
