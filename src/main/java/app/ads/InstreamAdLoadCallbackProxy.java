/*
 * Binder client proxy for the remote IInstreamAdLoadCallback interface. Each callback writes its
 * single argument into a new parcel from obtainParcel. It then sends the parcel as a one-way
 * transaction and does not wait for a reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Binder proxy for the instream ad load callback. */
public final class InstreamAdLoadCallbackProxy extends BinderProxyBase implements AdCallbackListener {
  public InstreamAdLoadCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
  }

  @Override
  public final void onEvent(InstreamAd adEvent) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeInterface(obtainParcel, adEvent);
    // Transaction codes name the method on the remote end: 1 is onEvent, 2 is onError, 3 is
    // onResult. Changing a code breaks that pairing.
    transactOneway(1, obtainParcel);
  }


  @Override
  public final void onResult(RequestHolder2 request) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeRequest(obtainParcel, request);
    transactOneway(3, obtainParcel);
  }

  @Override
  public final void onError(int code) {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeInt(code);
    // Only the integer code is sent; no message text goes with it.
    transactOneway(2, obtainParcel);
  }
}
