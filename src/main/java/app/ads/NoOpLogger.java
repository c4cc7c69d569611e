/*
 * Shared listener that reports a failure with error code 11 to each AdFailureListener it is given.
 */
package app.ads;

import app.util.AdUtils;

public final class NoOpLogger implements Listener {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void log(Object obj) {
        ((AdFailureListener) obj).onAdFailed(AdUtils.createError(11, null, null));
    }
}
