/*
 * Recovers from a failure by mapping any exception to an already completed future holding an empty
 * string; the request context is ignored.
 */
package app.ads;

import app.ads3.RequestContext;
import app.util.ThreadUtils;


public final class ExceptionResultMapper
implements Filter {
    public ExceptionResultMapper(RequestContext requestContext) {
    }

    @Override
    public final Deferred apply(Object object) {
        object = (Exception)((Throwable)object);
        return ThreadUtils.immediateFuture("");
    }
}
