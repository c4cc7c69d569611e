/*
 * Wraps the Throwable that a future failed with. The constructor refuses null.
 */
package app.ads;

public final class FailureHolder {
    public static final FailureHolder FAILURE;
    public final Throwable exception;

    static {
        FailureHolder failure = new FailureHolder(new Throwable("Failure occurred while trying to finish a future.") {
            @Override
            public final synchronized Throwable fillInStackTrace() {
                return this;
            }
        });
        FAILURE = failure;
    }

    public FailureHolder(Throwable th) {
        if (th != null) {
            exception = th;
        } else {
            // throw null raises a NullPointerException, so exception is never null.
            throw null;
        }
    }
}
