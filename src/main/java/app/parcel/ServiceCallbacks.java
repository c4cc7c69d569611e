package app.parcel;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

/**
 * A signature query sent with a wrapped package manager: the package name, the binder of its
 * certificate data, and whether test keys are allowed or their override ignored.
 */
public final class ServiceCallbacks extends ParcelableBase {
    public final String packageName;
    public final IBinder certData;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeyOverride;

    public ServiceCallbacks(String packageName, IBinder certData, boolean allowTestKeys, boolean ignoreTestKeyOverride) {
        this.packageName = packageName;
        this.certData = certData;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeyOverride = ignoreTestKeyOverride;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, packageName, false);
        ParcelUtils.writeBinder(parcel, 2, certData, false);
        ParcelUtils.writeBoolean(parcel, 3, allowTestKeys);
        ParcelUtils.writeBoolean(parcel, 4, ignoreTestKeyOverride);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
