/*
 * Client side of a Binder interface. Each method builds a parcel with obtainParcel and sends it
 * with transact under its own code, 1 for the view and 2 for the flag. It then reads one value
 * from the reply and recycles the reply before returning.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class InterscrollerAdProxy extends BinderProxyBase implements InterscrollerAd {
  public InterscrollerAdProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
  }

  @Override
  public final ObjectWrapper getView() {
    Parcel parcel = transact(1, obtainParcel());
    ObjectWrapper view = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return view;
  }

  @Override
  public final boolean isAutoHeight() {
    Parcel parcel = transact(2, obtainParcel());
    boolean ready = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return ready;
  }
}
