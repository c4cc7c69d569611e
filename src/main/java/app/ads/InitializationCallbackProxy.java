/*
 * Client binder proxy for the initialization callback interface. onStatuses writes the status list
 * into a parcel and sends it through transactOneway with transaction code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends BinderProxyBase implements InitializationCallback {
  public InitializationCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
  }

  @Override
  public final void onStatuses(List<InitializationStatus> statuses) {
    Parcel transaction = obtainParcel();
    transaction.writeTypedList(statuses);
    transactOneway(1, transaction);
  }
}
