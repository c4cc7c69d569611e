/*
 * Function that casts its input to an InputStream and returns an already-completed Deferred
 * holding null; one shared INSTANCE is provided.
 */
package app.ads;

import java.io.InputStream;

import app.util.ThreadUtils;

public final class StreamSignalParser implements Function {
    public static final StreamSignalParser INSTANCE = new StreamSignalParser();

    @Override
    public final Deferred apply(Object obj) {
        InputStream inputStream = (InputStream) obj;
        return ThreadUtils.immediateFuture(null);
    }
}
