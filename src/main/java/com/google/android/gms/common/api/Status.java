/*
 * A parcelable result that is also its own status, so it can stand wherever a Result is expected.
 * equals and hashCode cover the same five fields, keeping them consistent for use as map keys,
 * while toString shows only the code, message and resolution.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;
import app.api.Result;
import app.api.StatusCreator;
import app.parcel.ConnectionResult;

/**
 * The outcome of an API call: a status code, an
 * optional message, an optional resolution intent and the connection result that caused it.
 */
public final class Status extends ParcelableBase implements Result {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();

    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public Status(int statusCode, String statusMessage) {
        // Version 1, with neither a resolution nor a connection result.
        this(1, statusCode, statusMessage, null, null);
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, statusCode);
        ParcelUtils.writeString(parcel, 2, statusMessage, false);
        ParcelUtils.writeParcelable(parcel, 3, pendingIntent, flags, false);
        ParcelUtils.writeParcelable(parcel, 4, connectionResult, flags, false);
        // The version code goes under field id 1000, after the payload fields 1 to 4.
        ParcelUtils.writeInt(parcel, 1000, versionCode);
        ParcelUtils.finishObjectHeader(parcel, start);
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails this instanceof test and gives false.
        if (!(other instanceof Status)) {
            return false;
        }
        Status that = (Status) other;
        // Unlike Scope, the version code counts: statuses that differ only in version code are not
        // equal.
        return versionCode == that.versionCode && statusCode == that.statusCode
                && ParcelUtils.equal(statusMessage, that.statusMessage)
                && ParcelUtils.equal(pendingIntent, that.pendingIntent)
                && ParcelUtils.equal(connectionResult, that.connectionResult);
    }

    @Override
    public int hashCode() {
        // The same five fields as equals, in the same order; the two ints are boxed into the
        // array.
        return Arrays.hashCode(new Object[] {versionCode, statusCode, statusMessage, pendingIntent, connectionResult});
    }

    @Override
    public String toString() {
        // The version code and the connection result are left out of this string.
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + ", resolution=" + pendingIntent + "}";
    }
}
