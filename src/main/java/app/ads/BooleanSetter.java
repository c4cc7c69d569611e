/*
 * Event callback that hands a stored boolean to an AdEventListener3 as its paused state on each
 * event.
 */
package app.ads;

public final class BooleanSetter implements Listener {
    public final boolean value;

    public BooleanSetter(boolean value) {
        this.value = value;
    }

    @Override
    public final void onEvent(Object listener) {
        // The listener argument must be an AdEventListener3, or the cast throws
        // ClassCastException.
        boolean value = this.value;
        ((AdEventListener3) listener).setPaused(value);
    }
}
