package app.ads;

import android.os.Parcel;

/**
 * The search query an ad request targets (field 15 of its parcel). Read back by
 * {@link AdInfoParcelCreator}.
 */
public final class AdTargeting extends ParcelableBase {
    public static final AdInfoParcelCreator CREATOR = new AdInfoParcelCreator();

    public final String query;

    public AdTargeting(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 15, this.query, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
