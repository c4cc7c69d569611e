/*
 * Turns fetched data into a ready LoadPair. The input is wrapped in an InputStreamReader using the
 * platform default charset and then by ReaderHelper.wrap, and it is paired with a ServiceHolder
 * over the fetcher's dispatcher.
 */
package app.ads;

import java.io.InputStream;
import java.io.InputStreamReader;

import app.util.ThreadUtils;

public final class ResponseParser implements Filter {
    public final RetryingFetcher fetcher;

    public ResponseParser(RetryingFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Deferred<LoadPair> apply(Object inputData) throws Exception {
        // Input that is not an InputStream fails here with ClassCastException.
        return ThreadUtils.immediateFuture(new LoadPair(
                new ServiceHolder(fetcher.dispatcher),
                ReaderHelper.wrap(
                        new InputStreamReader((InputStream) inputData)
                )
        ));
    }
}
