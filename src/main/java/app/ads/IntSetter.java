/*
 * Event callback that passes a stored int to an OverlayEventListener's onFinishRequested each time
 * an event is delivered.
 */
package app.ads;

import app.overlay.OverlayEventListener;

public final class IntSetter implements Listener {
    public final int value;

    public IntSetter(int value) {
        this.value = value;
    }

    @Override
    public final void onEvent(Object listener) {
        int value = this.value;
        ((OverlayEventListener) listener).onFinishRequested(value);
    }
}
