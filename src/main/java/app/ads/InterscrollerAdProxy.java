package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import app.wrapper.ObjectWrapper;
import util.text.ObjectHelpers;

public final class InterscrollerAdProxy extends BinderProxyBase implements InterscrollerAd {
  public InterscrollerAdProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
  }

  @Override
  public final ObjectWrapper getView() {
    return ObjectHelpers.TextUtils2.readBinderInterface(transact(1, obtainParcel()));
  }

  @Override
  public final boolean isReady() {
    Parcel parcel = transact(2, obtainParcel());
    boolean ready = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return ready;
  }
}
