package app.ads;

import javax.annotation.CheckForNull;

/**
 * Error that wraps another {@link Error} as its cause.
 */
public final class ErrorWrapper extends Error {
    public ErrorWrapper(@CheckForNull Error cause) {
        super(cause);
    }
}
