/*
 * A parcelable scope holding a version code and a non-empty URI, written as fields 1 and 2.
 * Equality, hashing and the string form depend only on the URI.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;
import app.api.ScopeCreator;

/** An OAuth scope an API asks for, named by its URI; two scopes are equal when their URIs are. */
public final class Scope extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        // The URI is checked before any field is set.
        ParcelUtils.checkNotEmpty(scopeUri);
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public Scope(String scopeUri) {
        // Scopes made from a URI alone get version 1.
        this(1, scopeUri);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, versionCode);
        ParcelUtils.writeString(parcel, 2, scopeUri, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }

    @Override
    public boolean equals(Object other) {
        // The version code is ignored, so Scope(1, "x") equals Scope(2, "x").
        return other == this || (other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri));
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
