/*
 * Tracks pending requests by key in synchronized collections and updates the stored
 * ParcelableBundle when a request with a known key reports again.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PendingRequestRegistry {
   public HeaderValue mainRequest;
   public CacheProvider currentRequest;
   public final Map<String, ParcelableBundle> requestsByKey;
   public final List<ParcelableBundle> requestList;

   public PendingRequestRegistry() {
      this.mainRequest = null;
      this.currentRequest = null;
      Map<String, ParcelableBundle> map = Collections.synchronizedMap(new HashMap<>());
      this.requestsByKey = map;
      this.requestList = Collections.synchronizedList(new ArrayList<>());
   }

   public final void updateRequest(CacheProvider request, long timestamp, RequestHolder2 holder) {
      String key = request.requestKey;
      // A key not already in requestsByKey is ignored; nothing is added here.
      if (this.requestsByKey.containsKey(key)) {
         // The first request reported for a known key becomes currentRequest; later ones leave it
         // as is.
         if (this.currentRequest == null) {
            this.currentRequest = request;
         }

         // The stored ParcelableBundle is changed in place; the map entry itself stays the same.
         ParcelableBundle pending = this.requestsByKey.get(key);
         pending.timestamp = timestamp;
         pending.extras = holder;
      }

   }
}
