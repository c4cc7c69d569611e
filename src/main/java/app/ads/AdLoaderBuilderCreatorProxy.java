/*
 * Client-side Binder proxy for the named remote creator interface; createAdLoaderBuilder marshals
 * its arguments into a parcel and returns the binder of the builder created remotely.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdLoaderBuilderCreatorProxy extends BinderProxyBase implements IInterface {
  public AdLoaderBuilderCreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
  }

  public final IBinder createAdLoaderBuilder(ObjectWrapper objectHandle, String name, AdapterCreator adapterCreator, int i) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, objectHandle);
    obtainAndWriteInterfaceToken.writeString(name);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adapterCreator);
    // The final field written is a fixed integer constant supplied by this method.
    obtainAndWriteInterfaceToken.writeInt(214106000);
    // Transaction code 1 selects the remote method, and the write order above must match the order
    // the remote side reads.
    Parcel transactAndReadResult = transact(1, obtainAndWriteInterfaceToken);
    IBinder binder = transactAndReadResult.readStrongBinder();
    // The binder is read before the reply parcel is recycled, because a recycled parcel must not
    // be read.
    transactAndReadResult.recycle();
    return binder;
  }
}
