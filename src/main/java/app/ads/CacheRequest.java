/*
 * Holds ten final values given to the constructor and, in writeToParcel, writes each one under its
 * own field number inside an object header.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcel of fields 2 to 11 as {@link ParcelCreator2} reads them back (the field names are the
 * creator's). No caller in the tree reads a field beyond the parcel.
 */
public final class CacheRequest extends ParcelableBase {
    /**
     * Android finds the reader of a Parcelable through its static CREATOR field, so ParcelCreator2
     * must read the same field numbers that writeToParcel writes.
     */
    public static final Parcelable.Creator<CacheRequest> CREATOR = new ParcelCreator2();

    public final String domain;
    public final long duration;
    public final String earliestAdEnd;
    public final String landingPageLoad;
    public final String validStatuses;
    public final Bundle extra;
    public final boolean needEmpty;
    public final long waitingOffset;
    public final String rewardReq;
    public final int countries;

    public CacheRequest(String domain, long duration, String earliestAdEnd, String landingPageLoad,
                        String validStatuses, Bundle extra, boolean needEmpty, long waitingOffset,
                        String rewardReq, int countries) {
        this.domain = domain;
        this.duration = duration;
        this.earliestAdEnd = earliestAdEnd;
        this.landingPageLoad = landingPageLoad;
        this.validStatuses = validStatuses;
        this.extra = extra;
        this.needEmpty = needEmpty;
        this.waitingOffset = waitingOffset;
        this.rewardReq = rewardReq;
        this.countries = countries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must reach finishObjectHeader after the last field, so any
        // new field belongs between these two calls.
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 2, this.domain, false);
        // Field numbers follow declaration order from 2 upward, one per field: duration is 3 and
        // countries is 11. A new field would take 12, which keeps the numbers of the existing
        // fields the same.
        ParcelUtils.writeLong(parcel, 3, this.duration);
        ParcelUtils.writeString(parcel, 4, this.earliestAdEnd, false);
        ParcelUtils.writeString(parcel, 5, this.landingPageLoad, false);
        ParcelUtils.writeString(parcel, 6, this.validStatuses, false);
        ParcelUtils.writeBundle(parcel, 7, this.extra, false);
        ParcelUtils.writeBoolean(parcel, 8, this.needEmpty);
        ParcelUtils.writeLong(parcel, 9, this.waitingOffset);
        ParcelUtils.writeString(parcel, 10, this.rewardReq, false);
        ParcelUtils.writeInt(parcel, 11, this.countries);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
