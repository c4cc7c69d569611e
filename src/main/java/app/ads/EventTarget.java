package app.ads;

/**
 * Takes a named event handed to it by an EventAction.
 */
public interface EventTarget {
    void onNamedEvent(String name);
}
