package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad load request as a parcel: the ad unit, the ad response (when the ad is loaded from one),
 * the ad size and the request (fields 1 to 4; ItemCreator reads them back).
 */
public final class AdLoadParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdLoadParcel> CREATOR = new ItemCreator();

    public final String adUnitId;
    public final String response;
    public final AdSizeParcel size;
    public final AdRequestParams request;

    public AdLoadParcel(String adUnitId, String response, AdSizeParcel size, AdRequestParams request) {
        this.adUnitId = adUnitId;
        this.response = response;
        this.size = size;
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, this.adUnitId, false);
        ParcelUtils.writeString(parcel, 2, this.response, false);
        ParcelUtils.writeParcelable(parcel, 3, this.size, flags, false);
        ParcelUtils.writeParcelable(parcel, 4, this.request, flags, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
