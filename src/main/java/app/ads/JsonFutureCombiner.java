/*
 * Callable that waits on both futures and pairs the JSON object with the cache entry in a
 * JsonCacheResult.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class JsonFutureCombiner implements Callable {
    public final Deferred configFuture;
    public final Deferred jsonFuture;

    public JsonFutureCombiner(Deferred jsonFuture, Deferred configFuture) {
        this.jsonFuture = jsonFuture;
        this.configFuture = configFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Waits for the JSON future first, then for the config future.
        return new JsonCacheResult((JSONObject) jsonFuture.get(), (CacheEntry) configFuture.get());
    }
}
