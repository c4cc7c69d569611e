package app.ads;

/**
 * The sink the player's event tasks deliver to.
 */
public final class EventSource {
    public EventSink sink;
}
