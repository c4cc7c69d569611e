/*
 * Reads a ServiceResponse back from the tagged-field layout that ServiceResponse writes. Ids 1 to
 * 4 map to extras, features, version and the nested PermissionRequest.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.NamedVersion;
import app.ads.ParcelUtils;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        Bundle bundle = null;
        NamedVersion[] featureInfoArr = null;
        PermissionRequest connectionInfo = null;
        // Absent fields leave the bundle, features or nested request null and the version 0.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 1) {
                bundle = ParcelUtils.readBundle(parcel, header);
            } else if (c == 2) {
                featureInfoArr = ParcelUtils.readTypedArray(parcel, header, NamedVersion.CREATOR);
            } else if (c == 3) {
                i = ParcelUtils.readInt(parcel, header);
            } else if (c != 4) {
                ParcelUtils.skipUnknownField(parcel, header);
            } else {
                connectionInfo = ParcelUtils.readParcelable(parcel, header, PermissionRequest.CREATOR);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ServiceResponse(bundle, featureInfoArr, i, connectionInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceResponse[i];
    }
}
