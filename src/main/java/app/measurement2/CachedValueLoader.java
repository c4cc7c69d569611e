package app.measurement2;

import app.ads.MainThreadGuard;

import app.measurement.ConfigPayload;
import app.measurement.ParsedConfig;
import java.util.LinkedHashMap;

public final class CachedValueLoader extends BoundedCache {
   public final RemoteConfigStore owner;

   public CachedValueLoader(RemoteConfigStore store) {
      // Caps this cache at 20 entries; eviction follows BoundedCache.
      super(20);
      this.owner = store;
   }

   public final ParsedConfig get(String key) {
      MainThreadGuard.ParcelUtils.checkNotEmpty(key);
      RemoteConfigStore store = this.owner;
      // Loads stored configs first, so the availability check and configMap see them.
      store.loadAllConfigs();
      MainThreadGuard.ParcelUtils.checkNotEmpty(key);
      ParsedConfig result;
      // Unavailable keys return null without touching the cache.
      if (!store.isConfigAvailable(key)) {
         result = null;
      } else {
         if (store.configMap.containsKey(key) && store.configMap.get(key) != null) {
            store.applyConfig(key, (ConfigPayload) store.configMap.get(key));
         } else {
            store.handleMissingConfig(key);
         }

         BoundedCache cache = store.cache;
         LinkedHashMap map;
         // Take a snapshot of the cache contents under its lock
         synchronized (cache) {
            map = new LinkedHashMap(cache.map);
         }

         // Reads the snapshot; null if the key is still absent after applying.
         result = (ParsedConfig) map.get(key);
      }

      return result;
   }

   /**
    * Untyped overload; a non-String key throws ClassCastException.
    */
   public final Object get(Object key) {
      return this.get((String) key);
   }
}
