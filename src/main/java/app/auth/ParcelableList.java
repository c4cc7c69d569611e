/*
 * Parcelable holding a version number and a nullable list of status records, written as a headed
 * block of numbered fields.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

import app.ads.ParcelableBase;

public class ParcelableList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new ListCreator();
    public final int version;
    @Nullable
    public List<StatusRecord> items;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is handed to finishHeader after all fields, so every field
        // must be written between these two calls.
        int start = app.ads.ParcelUtils.beginHeader(parcel);
        int version = this.version;
        // header of field 1: an int of 4 bytes
        parcel.writeInt(262144 | 1);
        parcel.writeInt(version);
        // The items list becomes field 2, following the version in field 1.
        app.ads.ParcelUtils.writeTypedList(parcel, 2, this.items, false);
        app.ads.ParcelUtils.finishHeader(parcel, start);
    }

    public ParcelableList(int version, @Nullable List<StatusRecord> items) {
        this.version = version;
        this.items = items;
    }
}
