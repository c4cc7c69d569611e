/*
 * Caches an availability code for connected clients in a SparseIntArray, keyed by minimum APK
 * version. ApiAvailability is queried only when no cached entry settles the value.
 */
package app.auth;

import android.content.Context;
import android.util.SparseIntArray;

import app.api.Api;
import app.parcel.ApiAvailability;

public final class SlotAllocator {
   public final SparseIntArray slotIds = new SparseIntArray();
   public ApiAvailability factory;

   public SlotAllocator(ApiAvailability factory) {
      this.factory = (ApiAvailability) app.ads.ParcelUtils.requireNonNull(factory);
   }

   public final int getSlotId(Context context, Api.Client client) {
      app.ads.ParcelUtils.requireNonNull(context);
      app.ads.ParcelUtils.requireNonNull(client);
      int result = 0;
      if (!client.isConnected()) {
         // A client that is not connected gets 0, and the cache is neither read nor filled.
         return 0;
      } else {
         int minVersion = client.getMinApkVersion();
         int slot = this.slotIds.get(minVersion, -1);
         if (slot == -1) {
            int index = 0;

            while (true) {
               if (index >= this.slotIds.size()) {
                  result = -1;
                  break;
               }

               int key = this.slotIds.keyAt(index);
               // A cached higher minimum version whose value is 0 lets this version reuse 0. For
               // example, with {20: 0} cached and minVersion 10, the break leaves result at 0, and
               // 10 is stored as 0 with no query.
               if (key > minVersion && this.slotIds.get(key) == 0) {
                  break;
               }

               ++index;
            }

            if (result == -1) {
               // Reached only when the scan finds no such key, which includes an empty cache.
               slot = this.factory.isGooglePlayServicesAvailable(context, minVersion);
            } else {
               slot = result;
            }

            this.slotIds.put(minVersion, slot);
         }

         return slot;
      }
   }
}
