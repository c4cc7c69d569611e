/*
 * Client-side binder proxy for the attribution-info interface. Each getter sends a fixed
 * transaction code with a parcel from obtainParcel and reads one value from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends BinderProxyBase implements ICustomAssets {
    public AttributionInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final List<ImageInfo> getAssets() {
        Parcel transact = transact(3, obtainParcel());
        // ImageInfo's class loader is needed so the list elements can be unparcelled as that type.
        ArrayList readArrayList = transact.readArrayList(ImageInfo.class.getClassLoader());
        // The reply parcel is recycled only after its value has been read out.
        transact.recycle();
        return readArrayList;
    }

    @Override
    public final String getIdentifier() {
        Parcel transact = transact(2, obtainParcel());
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }
}
