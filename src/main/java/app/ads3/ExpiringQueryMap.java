/*
 * Holds string-keyed entries, each paired with a long timestamp, in a synchronized
 * BoundedQueryMap; maxEntries and expiryMillis are read from flags when the map is built.
 * removeExpiredEntries prunes stale entries from the front, and if a
 * ConcurrentModificationException occurs it reports it instead of throwing.
 */
package app.ads3;

import android.util.Pair;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ads.AdFlags;
import app.ads.AdsManager;
import app.ads.ErrorReporter;
import app.ads.ServiceRegistry2;
import ads.internal.AdServices;

public final class ExpiringQueryMap {

  public final Map<String, Pair<Long, String>> entries;

  public final long expiryMillis;

  public final int maxEntries;

  public ExpiringQueryMap() {

    // Both limits are assigned before this is handed to BoundedQueryMap.
    this.maxEntries =
        ServiceRegistry2.INSTANCE.tertiary.get(
            AdFlags.QUERY_MAP_MAX_ENTRIES);

    this.expiryMillis =
        ServiceRegistry2.INSTANCE.tertiary.get(
            AdFlags.QUERY_MAP_EXPIRY);

    this.entries =
        Collections.synchronizedMap(
            new BoundedQueryMap(this));
  }

  /** Drops entries from the front of the map while they are older than the expiry. */
  public final void removeExpiredEntries() {
    long now =
        AdServices.INSTANCE.threadPool.currentTimeMillis();

    Set<Map.Entry<String, Pair<Long, String>>> candidates = entries.entrySet();

    try {
      // Iterating a Collections.synchronizedMap view needs a manual lock on the map itself.
      synchronized (entries) {
      for (Iterator<Map.Entry<String, Pair<Long, String>>> iterator =
              candidates.iterator();
          iterator.hasNext();
          ) {

        // With expiry 60000 and now 100000, an entry stamped 30000 (age 70000) is removed, but one
        // stamped 50000 stops the loop, so any stale entries after it stay.
        long age = now - iterator.next().getValue().first;
        boolean ageIsTooBig = age > expiryMillis;

        if (ageIsTooBig) {
          iterator.remove();
        } else {
          break;
        }
      }

      }
    } catch (ConcurrentModificationException e) {
      AdsManager failCounter = AdServices.INSTANCE.cacheStore;

      ErrorReporter.create(failCounter.appContext, failCounter.config)
          .report(e, "QueryJsonMap.removeExpiredEntries");
    }
  }

}
