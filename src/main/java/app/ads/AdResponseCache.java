/*
 * Keeps one adapter wrapper per source id. The AdapterFactory creates the wrapper the first time
 * an id is requested, and later requests get that same wrapper back.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

/** Creates adapters on demand and caches them by source id. */
public final class AdResponseCache implements ResponseCache<AdapterBase, AdapterEvents> {

  public final AdapterFactory adLoader;

  /**
   * Read and written only while holding this object's monitor, as in getOrCreateAdapter.
   */
  @GuardedBy("this")
  public final Map<String, AdapterWrapper2<AdapterBase, AdapterEvents>> entries = new HashMap<>();

  public AdResponseCache(AdapterFactory adLoader) {
    this.adLoader = adLoader;
  }

  @Override
  public AdapterWrapper2<AdapterBase, AdapterEvents> getOrCreateAdapter(String sourceId, JSONObject params) {
    // Lookup, creation and insert run under one lock, so two threads asking for the same new id
    // get one wrapper. The params only take effect on the first call for an id.
    synchronized (this) {
      AdapterWrapper2<AdapterBase, AdapterEvents> entry = this.entries.get(sourceId);

      if (entry == null) {
        AdapterBase adapter = this.adLoader.createAdapter(sourceId, params);
        entry = new AdapterWrapper2(adapter, new AdapterEvents(), sourceId);
        this.entries.put(sourceId, entry);
      }

      return entry;
    }
  }
}
