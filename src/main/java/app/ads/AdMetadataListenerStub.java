/*
 * Base for binder-side ack listeners: asInterface returns the in-process AckListener when the
 * binder already holds one, and otherwise wraps it in AdMetadataListenerProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub extends RemoteBinder implements AckListener {
   public static AckListener asInterface(IBinder binder) {
      // A null binder gives null, not a proxy.
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
         return (AckListener)(localInterface instanceof AckListener ? (AckListener)localInterface : new AdMetadataListenerProxy(binder));
      }
   }

   protected AdMetadataListenerStub() {
      // The descriptor matches the one queried in asInterface.
      super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
   }
}
