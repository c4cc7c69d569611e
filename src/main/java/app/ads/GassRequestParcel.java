/*
 * Holds the three request values and writes them to a Parcel as numbered fields 1 to 3 inside one
 * object header.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request sent to the ad signal service: its version, the app id and the session id.
 */
public final class GassRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<GassRequestParcel> CREATOR = new GassRequestParcelCreator();

    public final int versionCode;
    public final String appId;
    public final String sessionId;

    public GassRequestParcel(int versionCode, String appId, String sessionId) {
        this.versionCode = versionCode;
        this.appId = appId;
        this.sessionId = sessionId;
    }

    public GassRequestParcel(String appId, String sessionId) {
        // Fixes the version at 1.
        this(1, appId, sessionId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where the header began, and finishObjectHeader takes it back once the
        // three fields are written.
        int start = ParcelUtils.beginObjectHeader(parcel);
        // The field ids 1, 2 and 3 are what a reader of this parcel matches on, so they must not
        // change.
        ParcelUtils.writeInt(parcel, 1, this.versionCode);
        ParcelUtils.writeString(parcel, 2, this.appId, false);
        ParcelUtils.writeString(parcel, 3, this.sessionId, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
