/*
 * Receiving side of the same binder interface. dispatchTransaction decodes codes 1 and 2 in the
 * field order the proxy writes, calls the subclass's logEvent or getEventCount, and marks the
 * reply as having no exception.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerStub extends app.ads.RemoteBinder implements EventHandler {
   public EventHandlerStub() {
      super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
      switch(code) {
      case 1:
         String origin = data.readString();
         String name = data.readString();
         Bundle params = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
         long timestamp = data.readLong();
         // The four expected fields are read first. Only then is the parcel checked for leftover
         // data, before logEvent runs.
         ParcelHelper.checkNoMoreData(data);
         this.logEvent(origin, name, params, timestamp);
         reply.writeNoException();
         return true;
      case 2:
         int count = this.getEventCount();
         // The no-exception marker is written before the count, and the reply must keep this
         // order.
         reply.writeNoException();
         reply.writeInt(count);
         return true;
      default:
         // Returning false reports the code as not handled by this dispatch.
         return false;
      }
   }
}
