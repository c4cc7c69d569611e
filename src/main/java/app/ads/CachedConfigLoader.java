/*
 * Reads a cached configuration string looked up under AdFlags.CACHED_CONFIG, parses it as a JSON
 * array and combines it with the owner's config into a SharedPrefBundleWriter.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import ads.debug.AdLog;


public final class CachedConfigLoader implements Callable<SharedPrefBundleWriter> {

  public final ConfigHolder owner;

  public CachedConfigLoader(ConfigHolder owner) {
    this.owner = owner;
  }

  @Override
  public final SharedPrefBundleWriter call() {
    String cachedConfig = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CACHED_CONFIG);
    // Null and empty strings both end here, so callers must treat null as "nothing cached".
    if (TextUtils.isEmpty(cachedConfig)) {
      return null;
    }
    try {
      return new SharedPrefBundleWriter(ConfigHolder.toBundle(owner.config,
          new JSONArray(cachedConfig)));
    } catch (JSONException e) {
      // A malformed cached value is logged and yields null rather than an exception.
      AdLog.debug("JSON parsing error", e);
    }
    return null;
  }
}
