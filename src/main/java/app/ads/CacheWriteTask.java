/*
 * Callable that waits for a cache entry and a parsed JSON value and records them with the request
 * key in a size-capped, oldest-first queue. It then returns the entry body as a UTF-8 byte stream.
 */
package app.ads;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class CacheWriteTask implements Callable {
  public final ResponseQueue queue;
  public final Deferred configFuture;
  public final Deferred jsonFuture;
  public final ResponseEvent request;

  public CacheWriteTask(ResponseQueue queue, Deferred configFuture, Deferred jsonFuture, ResponseEvent request) {
    this.queue = queue;
    this.configFuture = configFuture;
    this.jsonFuture = jsonFuture;
    this.request = request;
  }
  @Override
  public final Object call() throws Exception {
    ResponseQueue queue = this.queue;
    Future configFuture = this.configFuture;
    Future jsonFuture = this.jsonFuture;
    ResponseEvent request = this.request;
    // throw null raises NullPointerException, so a missing queue fails before either future is
    // awaited.
    if (queue == null) {
      throw null;
    }
    // Each get blocks until its future completes, and a failed future's exception propagates out
    // of call.
    String string = ((CacheEntry)configFuture.get()).body;
    JSONObject jSONObject = (JSONObject)jsonFuture.get();
    String str = request.key;
    CacheRecord record = new CacheRecord((CacheEntry)configFuture.get(), jSONObject, str, string);
    synchronized (queue) {
      synchronized (queue) {
        int intValue = ConfigValues.cacheSize.get().intValue();
        // Evicts from the front until there is room. For example, with cacheSize 3 and 3 entries,
        // one entry is removed and the new record brings the count back to 3.
        while (queue.entries.size() >= intValue) {
          queue.entries.removeFirst();
        }
      }
      queue.entries.addLast(record);
    }
    return new ByteArrayInputStream(string.getBytes(Charsets.UTF_8));
  }
}
