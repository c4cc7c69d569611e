package app.ads;

/**
 * The ad inspector's state: the gesture that opens it (set from the debug menu or by the
 * "gesture" message), and the inspector extras with the time they expire (milliseconds since
 * the epoch; Long.MAX_VALUE when they never do). Callers change extras and expiry under this
 * object's lock and then refresh it.
 */
public final class GestureController {
    public GestureType gestureMode = GestureType.NONE;
    public String extras;
    public long expiresMs = Long.MAX_VALUE;

    /** Sets the gesture that opens the inspector; with refresh, the state is refreshed too. */
    public final synchronized void setGestureType(GestureType type, boolean refresh) {
        this.gestureMode = type;
        if (refresh) {
            refresh();
        }
    }

    /** Drops the extras once their expiry time has passed. */
    public final synchronized void refresh() {
        if (this.extras != null && System.currentTimeMillis() >= this.expiresMs) {
            this.extras = null;
            this.expiresMs = Long.MAX_VALUE;
        }
    }
}
