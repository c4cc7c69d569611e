/*
 * IllegalStateException subtype whose constructor ignores its Timeline argument, so it carries no
 * message.
 */
package app.ads;

public final class StateException extends IllegalStateException {
    public StateException(Timeline configSet) {
    }
}
