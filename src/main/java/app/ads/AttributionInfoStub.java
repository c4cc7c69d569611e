/*
 * Binder stub for the ICustomAssets remote interface. asInterface turns a binder into an object
 * callers can use. dispatchTransaction serves incoming calls by running the abstract getters and
 * writing their results to the reply parcel.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends RemoteBinder implements ICustomAssets {
    public static ICustomAssets asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder living in the same process returns the local object itself, so no parcels are
        // marshalled; any other binder gets wrapped in an AttributionInfoProxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.ICustomAssets");
        if (queryLocalInterface instanceof ICustomAssets) {
            return (ICustomAssets) queryLocalInterface;
        }
        return new AttributionInfoProxy(binder);
    }

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.ICustomAssets");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 2 answers with the identifier string and code 3 with the asset list, each written
        // after the no-exception marker. Any other code returns false, reporting the transaction
        // as unhandled.
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            List<ImageInfo> assets = getAssets();
            reply.writeNoException();
            reply.writeList(assets);
        } else {
            String identifier = getIdentifier();
            reply.writeNoException();
            reply.writeString(identifier);
        }
        return true;
    }
}
