/*
 * Binder proxy that forwards each log message string to a remote H5 ads event listener as a
 * one-way transaction with code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class H5AdsEventClient extends BinderProxyBase implements LogCallback {
  public H5AdsEventClient(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
  }

  @Override
  public final void onLogMessage(String str) {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(str);
    transactOneway(1, obtainParcel);
  }
}
