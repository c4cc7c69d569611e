package app.ads;

/**
 * A step applied to an event target (NamedMessageAction hands its message to the target's
 * named-event handler).
 */
public interface EventAction {
    void apply(EventTarget target);
}
