package app.parcel;

/** The answer to a certificate check: whether the package is allowed, and why not. */
public class LazyValue {
    public final boolean allowed;
    public final String message;
    public final Throwable cause;

    public LazyValue(boolean allowed, String message, Throwable cause) {
        this.allowed = allowed;
        this.message = message;
        this.cause = cause;
    }

    /** The message telling why the package is not allowed; null when it is. */
    public String get() {
        return message;
    }
}
