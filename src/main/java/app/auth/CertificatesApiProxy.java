package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ConnectionInfo;
import app.parcel.ServiceCallbacks;
import app.parcel.TaggedLevel;
import binder.BinderHelper;
import binder.BinderProxyBase;
import dynamic.ObjectWrapper;

/**
 * Transaction codes 5, 6 and 7 must match the remote IGoogleCertificatesApi stub. A changed code
 * invokes a different remote method.
 */
public final class CertificatesApiProxy extends BinderProxyBase implements ServiceBrokerInterface {
   public CertificatesApiProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }

   @Override
   public final boolean connect(ServiceCallbacks callbacks, ObjectWrapper wrapper) throws RemoteException {
      Parcel data = this.obtainParcel();
      BinderHelper.writeValue(data, callbacks);
      BinderHelper.writeBinderWrapper(data, wrapper);
      Parcel reply = this.transact(5, data);
      // Any nonzero reply int reads as true.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   @Override
   public final TaggedLevel getService(ConnectionInfo info) throws RemoteException {
      Parcel data = this.obtainParcel();
      BinderHelper.writeValue(data, info);
      Parcel reply = this.transact(6, data);
      TaggedLevel result = BinderHelper.readParcelable(reply, TaggedLevel.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isReady() throws RemoteException {
      // No arguments are written beyond what obtainParcel supplies.
      Parcel reply = this.transact(7, this.obtainParcel());
      boolean result = BinderHelper.readBoolean(reply);
      reply.recycle();
      return result;
   }
}
