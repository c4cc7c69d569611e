/*
 * Loads a RuleEngine for an app key on a cache miss: it asks the RemoteConfigStore whether a
 * program exists, refreshes the store's programs from its saved ConfigMessage, then reads the
 * engine from the store's own cache.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

import androidx.collection.LruCache;

import app.measurement.ConfigMessage;
import app.measurement.RuleEngine;
import java.util.LinkedHashMap;

public final class CachedValueLoader extends LruCache {
   public final RemoteConfigStore owner;

   public CachedValueLoader(RemoteConfigStore store) {
      // Caps this cache at 20 entries; eviction follows LruCache.
      super(20);
      this.owner = store;
   }

   protected final RuleEngine create(String key) {
      MainThreadGuard.ParcelUtils.checkNotEmpty(key);
      RemoteConfigStore store = this.owner;
      store.ensureLoaded(key);
      MainThreadGuard.ParcelUtils.checkNotEmpty(key);
      RuleEngine result;
      // With no program for the key, null is returned, so LruCache caches nothing and get yields
      // null.
      if (!store.hasEesProgram(key)) {
         result = null;
      } else {
         // A missing key and a null stored value both fall back to DEFAULT_INSTANCE.
         if (store.configByApp.containsKey(key) && store.configByApp.get(key) != null) {
            store.updateEesPrograms(key, (ConfigMessage) store.configByApp.get(key));
         } else {
            store.updateEesPrograms(key, ConfigMessage.DEFAULT_INSTANCE);
         }

         LruCache cache = store.eesProgramCache;
         LinkedHashMap map;
         // Take a snapshot of the cache contents under its lock
         synchronized (cache) {
            map = new LinkedHashMap(cache.snapshot());
         }

         result = (RuleEngine) map.get(key);
      }

      return result;
   }

   /**
    * Routes LruCache's untyped create to the String version; a non-String key throws
    * ClassCastException.
    */
   protected final Object create(Object key) {
      return this.create((String) key);
   }
}
