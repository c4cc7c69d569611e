/*
 * Parcelable holding a service's reply: extras, feature versions, a version number and a nested
 * PermissionRequest. writeToParcel emits these as tagged fields 1 to 4 inside an object header,
 * the layout ServiceResponseCreator reads back.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.NamedVersion;
import app.ads.ParcelableBase;
import app.ads.ParcelUtils;

public final class ServiceResponse extends ParcelableBase {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ServiceResponseCreator();
    public Bundle extras;
    public NamedVersion[] features;
    public int version;
    public PermissionRequest connectionInfo;

    public ServiceResponse() {
    }

    public ServiceResponse(Bundle extras, NamedVersion[] features, int version, PermissionRequest connectionInfo) {
        this.extras = extras;
        this.features = features;
        this.version = version;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Paired with finishObjectHeader below, which takes this start position once all fields
        // are written.
        int headerStart = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeBundle(parcel, 1, this.extras, false);
        ParcelUtils.writeTypedArray(parcel, 2, this.features, i, false);
        int i2 = this.version;
        // header of field 3: id 3, four bytes long
        parcel.writeInt(262147);
        parcel.writeInt(i2);
        // Field ids must stay in step with ServiceResponseCreator, which maps ids 1 to 4 to the
        // same fields in this order.
        ParcelUtils.writeParcelable(parcel, 4, this.connectionInfo, i, false);
        ParcelUtils.finishObjectHeader(parcel, headerStart);
    }
}
