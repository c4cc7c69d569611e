package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

/**
 * A certificate query for a package: its name, whether test keys are allowed or their override
 * ignored, the binder of its certificate data, and whether it is a chimera package.
 */
public final class ConnectionInfo extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();

    public final String packageName;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeyOverride;
    public final IBinder certData;
    public final boolean chimeraPackage;

    public ConnectionInfo(String packageName, boolean allowTestKeys, boolean ignoreTestKeyOverride,
            IBinder certData, boolean chimeraPackage) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeyOverride = ignoreTestKeyOverride;
        this.certData = certData;
        this.chimeraPackage = chimeraPackage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, packageName, false);
        ParcelUtils.writeBoolean(parcel, 2, allowTestKeys);
        ParcelUtils.writeBoolean(parcel, 3, ignoreTestKeyOverride);
        ParcelUtils.writeBinder(parcel, 4, certData, false);
        ParcelUtils.writeBoolean(parcel, 5, chimeraPackage);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
