/*
 * Bounded map in insertion order: once a put pushes the size past config.maxEntries, the eldest
 * entry is dropped, so maxEntries 2 keeps two keys.
 */
package app.ads3;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap<String, Pair<Long, String>> {
  public final ExpiringQueryMap config;

  public LruCache(ExpiringQueryMap config) {
    this.config = config;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
    return size() > config.maxEntries;
  }
}
