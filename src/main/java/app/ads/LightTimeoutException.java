/*
 * Timeout exception that keeps its message but whose stack trace is always empty.
 */
package app.ads;

import java.util.concurrent.TimeoutException;

public final class LightTimeoutException extends TimeoutException {
    public LightTimeoutException(String str) {
        super(str);
    }

    // Skips capturing the stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning this without calling super means the stack is never walked.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
