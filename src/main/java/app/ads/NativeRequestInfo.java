/*
 * Holds the targeting and native options of one request in final fields set once by the
 * constructor, and answers the TargetingInfo getters straight from them. The constructor keeps the
 * references it is given without copying them. Later changes to the keyword set, options list or
 * date therefore show through. childDirected is read two ways: getConsentLevel returns it as is,
 * while isChildDirected tests it against 1.
 */
package app.ads;

import android.location.Location;

import java.util.Date;
import java.util.List;
import java.util.Set;

import app.mediation.TargetingInfo;

/**
 * The targeting of a native ad request as a native mediation adapter reads it, with the native
 * ad options and the unified native ad options asked for.
 */
public final class NativeRequestInfo implements TargetingInfo {
    public final Date birthDate;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean isTesting;
    public final int childDirected;
    /**
     * The native ad options and the unified options list are kept as given; none of the getters
     * shown here returns them.
     */
    public final AdOptions nativeAdOptions;
    public final List<String> unifiedNativeAdOptions;
    public final boolean designedForFamilies;
    public final String maxAdContentRating;

    public NativeRequestInfo(Date birthDate, int gender, Set<String> keywords, Location location,
            boolean isTesting, int childDirected, AdOptions nativeAdOptions,
            List<String> unifiedNativeAdOptions, boolean designedForFamilies, String maxAdContentRating) {
        this.birthDate = birthDate;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.isTesting = isTesting;
        this.childDirected = childDirected;
        this.nativeAdOptions = nativeAdOptions;
        this.unifiedNativeAdOptions = unifiedNativeAdOptions;
        this.designedForFamilies = designedForFamilies;
        this.maxAdContentRating = maxAdContentRating;
    }

    @Override
    @Deprecated
    public final Date getBirthDate() {
        return this.birthDate;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Override
    @Deprecated
    public final boolean isChildDirected() {
        // Only the value 1 counts: childDirected 1 gives true, while 0 or 2 give false, even
        // though getConsentLevel still returns 0 or 2.
        return this.childDirected == 1;
    }

    @Override
    public final int getConsentLevel() {
        return this.childDirected;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }
}
