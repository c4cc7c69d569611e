/*
 * Holds ad targeting data and exposes it through the TargetingInfo getters. Every field is final
 * and set once in the constructor. The getters return the stored values as they are, including the
 * stored keywords Set itself.
 */
package app.ads;

import android.location.Location;

import app.mediation.TargetingInfo;

import java.util.Date;
import java.util.Set;

public final class RequestInfo2 implements TargetingInfo {
    public final Date birthDate;
    public final boolean childDirected;
    public final int consentLevel;
    public final int gender;
    public final boolean designedForFamilies;
    public final Set<String> keywords;
    public final Location location;

    /**
     * The parameter order differs from the field order: consentLevel comes before childDirected,
     * and gender is an int between birthday and keywords. Callers must pass them in this order.
     */
    public RequestInfo2(Date birthday, int gender, Set keywords, Location location, boolean designedForFamilies, int consentLevel, boolean childDirected, String maxAdContentRating) {
        this.birthDate = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.designedForFamilies = designedForFamilies;
        this.childDirected = childDirected;
        this.consentLevel = consentLevel;
    }

    @Override // app.mediation.TargetingInfo
    @Deprecated
    public final Date getBirthDate() {
        return this.birthDate;
    }

    @Override // app.mediation.TargetingInfo
    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    /**
     * Returns the same Set the constructor received, so later changes by the caller show through
     * here.
     */
    @Override // app.mediation.TargetingInfo
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override // app.mediation.TargetingInfo
    public final Location getLocation() {
        return this.location;
    }

    @Override // app.mediation.TargetingInfo
    @Deprecated
    public final boolean isChildDirected() {
        return this.childDirected;
    }

    @Override // app.mediation.TargetingInfo
    public final int getConsentLevel() {
        return this.consentLevel;
    }

    @Override // app.mediation.TargetingInfo
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }
}
