/*
 * Builds a boolean bundle writer that is true only when the request's query bundle sets
 * query_info_type to requester_type_2.
 */
package app.ads;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class QueryInfoCallable implements Callable
{
    public final QueryInfoSource source;
    
    public QueryInfoCallable(final QueryInfoSource source) {
        this.source = source;
    }
    
    @Override
    public final Object call() {
        final Bundle queryBundle = this.source.wrapper.requestParams.queryBundle;
        // A null bundle counts as unspecified and yields false; a missing key also yields false.
        return new BooleanBundleWriter("requester_type_2".equals((queryBundle == null) ? "unspecified" : queryBundle.getString("query_info_type")));
    }
}
