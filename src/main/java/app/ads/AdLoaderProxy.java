/*
 * Client-side Binder proxy for a remote ad loader. Each call takes a Parcel from the base class,
 * writes its arguments and sends it under a fixed transaction code. Loads go out one-way as codes
 * 1 and 5, so they return without waiting. wasLoaded uses code 3, blocks for a reply and reads a
 * boolean from it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends BinderProxyBase implements AdLoader4 {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final String getMediationAdapterClassName() {
        throw null;
    }

    @Override
    public final void loadAd(AdRequestParams request) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
        transactOneway(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final boolean wasLoaded() {
        // The reply is read and then recycled, so it must not be used after this method returns.
        Parcel reply = transact(3, obtainParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void loadAds(AdRequestParams request, int count) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
        // The count is written after the request, so the receiving side must read them in that
        // order.
        obtainAndWriteInterfaceToken.writeInt(count);
        transactOneway(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final String getResponseInfo() {
        throw null;
    }
}
