/*
 * Base for binder-side status listeners: asInterface returns the in-process StatusListener when
 * the binder already holds one, and otherwise wraps the binder in AdMetadataChangedProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataChangedStub extends RemoteBinder implements StatusListener {
   public static StatusListener asInterface(IBinder binder) {
      // A null binder gives null, not a proxy.
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
         return (StatusListener)(localInterface instanceof StatusListener ? (StatusListener)localInterface : new AdMetadataChangedProxy(binder));
      }
   }

   protected AdMetadataChangedStub() {
      // The same descriptor string is used in asInterface, so the local lookup can find this stub.
      super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
   }
}
