/*
 * Client-side stub that turns three interface calls into Binder transactions on the interface
 * descriptor given to the base class. Each call fills a request parcel and sends it with its own
 * transaction code (5, 6 or 7). It then decodes the reply and recycles the reply parcel before
 * returning.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ConnectionInfo;
import app.parcel.ServiceCallbacks;
import app.parcel.TaggedLevel;
import app.ads.BinderProxyBase;
import app.ads.ParcelUtils;
import app.ads.ObjectWrapper;

public final class CertificatesApiProxy extends BinderProxyBase implements ServiceBrokerInterface {
   public CertificatesApiProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }

   @Override
   public final boolean connect(ServiceCallbacks callbacks, ObjectWrapper wrapper) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, callbacks);
      ParcelUtils.writeObjectWrapper(data, wrapper);
      Parcel reply = this.transact(5, data);
      // The remote side answers with an int, and any nonzero value counts as true.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   @Override
   public final TaggedLevel getService(ConnectionInfo info) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, info);
      Parcel reply = this.transact(6, data);
      TaggedLevel result = ParcelUtils.readParcelable(reply, TaggedLevel.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isReady() throws RemoteException {
      // No arguments are written, so the request holds only what obtainParcel puts in it.
      Parcel reply = this.transact(7, this.obtainParcel());
      boolean result = ParcelUtils.readBoolean(reply);
      reply.recycle();
      return result;
   }
}
