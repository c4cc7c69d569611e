package event;

/** Handles the events published to it. */
public interface EventHandler {
    void onEvent(Event event);
}
