/*
 * Client side of a binder interface. Each call writes its arguments into a Parcel under the
 * handler's interface token and sends it with a transaction code that matches the dispatch in
 * EventHandlerStub.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends app.ads.BinderProxyBase implements EventHandler {
   public EventHandlerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params, long timestamp) {
      // The fields are written in the order origin, name, bundle, timestamp, which is the order
      // the stub reads them back.
      Parcel data = this.obtainParcel();
      data.writeString(origin);
      data.writeString(name);
      ParcelHelper.writeBundle(data, params);
      data.writeLong(timestamp);
      // Code 1 is sent one-way, so the caller neither waits for the remote logEvent nor gets a
      // reply.
      this.transactOneway(1, data);
   }

   @Override
   public final int getEventCount() {
      Parcel reply = this.transact(2, this.obtainParcel());
      int count = reply.readInt();
      // The reply is recycled only after its int has been read, and it must not be read after this
      // point.
      reply.recycle();
      return count;
   }
}
