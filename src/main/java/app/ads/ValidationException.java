/*
 * IllegalStateException subtype whose constructor ignores its Timeline argument, so it carries no
 * message.
 */
package app.ads;

public final class ValidationException extends IllegalStateException {
    public ValidationException(Timeline timeline) {
    }
}
