/*
 * Base class for binder stubs of a rewarded video listener interface, registered under a fixed
 * descriptor. asInterface returns null for a null binder, and the local OverlayCallback when the
 * binder lives in this process. Otherwise it returns a RewardedVideoAdListenerProxy that forwards
 * calls across processes.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoAdListenerStub extends RemoteBinder implements OverlayCallback {
   public static OverlayCallback asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
         return localInterface instanceof OverlayCallback ? (OverlayCallback)localInterface : new RewardedVideoAdListenerProxy(binder);
      }
   }

   protected RewardedVideoAdListenerStub() {
      super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
   }
}
