package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends BaseBinderStub implements IAttributionInfo {
    public static IAttributionInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof IAttributionInfo) {
            return (IAttributionInfo) queryLocalInterface;
        }
        return new AttributionInfoProxy(binder);
    }

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            List<AttributionAsset> assets = getAssets();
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
