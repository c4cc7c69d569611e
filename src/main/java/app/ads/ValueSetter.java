/*
 * Listener that, on each event, casts the event object to EventLogger2 and sets its user ID to the
 * stored value.
 */
package app.ads;

public final class ValueSetter implements Listener {

    public final String value;

    public ValueSetter(String value) {
        this.value = value;
    }

    @Override
    public final void onEvent(Object obj) {
        String setUserId;
        setUserId = value;
        ((EventLogger2) obj).setUserId(setUserId);
    }
}
