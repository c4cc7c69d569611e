/*
 * Holds one ad request's data for the binder: the constructor fills every parcel field once, and
 * writeToParcel writes each under a fixed field number inside one object header, so the creator
 * can read them back by number. Only cacheConfig and requestKey among the parcel fields stay
 * writable after construction, and text never enters the parcel.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An ad request as it travels to the request service: the request bundle, the SDK settings,
 * the application and package info and the request's strings. Fields 1 to 11 (8 unused), read
 * back by {@link SignalInfoCreator}.
 */
public final class ResponseEvent extends ParcelableBase {
    /**
     * Android looks up a Parcelable's creator under this name; it must rebuild the fields by the
     * numbers that writeToParcel uses.
     */
    public static final Parcelable.Creator<ResponseEvent> CREATOR = new SignalInfoCreator();

    public final Bundle extras;
    public final AppSettings appSettings;
    public final ApplicationInfo applicationInfo;
    public final String advertisingId;
    public final List<String> clickSignals;
    public final PackageInfo packageInfo;
    public final String encodedDeviceInfo;
    public final String appId;
    /**
     * Not final, unlike the fields above, so it can be replaced after construction; whatever it
     * holds when writeToParcel runs is what gets sent.
     */
    public CacheConfig cacheConfig;
    public String requestKey;
    /** The response body loaded for this request ({@link TextLoader}); not part of the parcel. */
    public String text;

    public ResponseEvent(Bundle extras, AppSettings appSettings, ApplicationInfo applicationInfo, String advertisingId,
                         List<String> clickSignals, PackageInfo packageInfo, String encodedDeviceInfo, String appId,
                         CacheConfig cacheConfig, String requestKey) {
        this.extras = extras;
        this.appSettings = appSettings;
        this.applicationInfo = applicationInfo;
        this.advertisingId = advertisingId;
        this.clickSignals = clickSignals;
        this.packageInfo = packageInfo;
        this.encodedDeviceInfo = encodedDeviceInfo;
        this.appId = appId;
        this.cacheConfig = cacheConfig;
        this.requestKey = requestKey;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start is handed to finishObjectHeader, so every field write must come
        // between these two calls.
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeBundle(parcel, 1, this.extras, false);
        ParcelUtils.writeParcelable(parcel, 2, this.appSettings, flags, false);
        ParcelUtils.writeParcelable(parcel, 3, this.applicationInfo, flags, false);
        ParcelUtils.writeString(parcel, 4, this.advertisingId, false);
        ParcelUtils.writeStringList(parcel, 5, this.clickSignals, false);
        ParcelUtils.writeParcelable(parcel, 6, this.packageInfo, flags, false);
        ParcelUtils.writeString(parcel, 7, this.encodedDeviceInfo, false);
        // Numbering jumps from 7 to 9 here; a reader must map fields by these numbers, not by the
        // order of the writes.
        ParcelUtils.writeString(parcel, 9, this.appId, false);
        ParcelUtils.writeParcelable(parcel, 10, this.cacheConfig, flags, false);
        ParcelUtils.writeString(parcel, 11, this.requestKey, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
