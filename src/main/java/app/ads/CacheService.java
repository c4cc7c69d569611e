package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client of the ads cache service (ICacheService): the stream of a cached span, by the legacy
 * call (1) or the one of a client with caching enabled (2); transaction 3 answers a span's size
 * (CacheManager.getSize makes that call itself).
 */
public final class CacheService extends BinderProxyBase {
    public CacheService(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public final ParcelableStream lookupLegacy(CacheSpan span) throws RemoteException {
        return lookup(1, span);
    }

    public final ParcelableStream lookupCacheEnabled(CacheSpan span) throws RemoteException {
        return lookup(2, span);
    }

    private ParcelableStream lookup(int code, CacheSpan span) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, span);
        Parcel reply = transact(code, data);
        ParcelableStream stream = ParcelUtils.readParcelable(reply, ParcelableStream.CREATOR);
        reply.recycle();
        return stream;
    }
}
