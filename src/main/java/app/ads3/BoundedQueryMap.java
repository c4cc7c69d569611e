package app.ads3;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of an {@link ExpiringQueryMap} in the order they were put: once there are more than
 * the map's maxEntries, the oldest entry is dropped.
 */
public final class BoundedQueryMap extends LinkedHashMap<String, Pair<Long, String>> {
  public final ExpiringQueryMap owner;

  public BoundedQueryMap(ExpiringQueryMap owner) {
    this.owner = owner;
  }

  @Override
  protected final boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
    return size() > owner.maxEntries;
  }
}
