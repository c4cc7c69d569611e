/*
 * Event action that passes its stored message string to the target's onNamedEvent when applied.
 */
package app.ads;

public final class NamedMessageAction
implements EventAction {
    public final String message;

    public NamedMessageAction(String string2) {
        this.message = string2;
    }

    @Override
    public final void apply(EventTarget target) {
        target.onNamedEvent(this.message);
    }
}
