/*
 * Immutable snapshot of an ad request, copied field by field from a RequestInfoSpec.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.options.AdSizeOption;

public final class RequestInfo {
    @NotOnlyInitialized
    public final RequestListener listener;
    public final Bundle extras;
    public final AdSizeOption adSizeOption;
    public final Set<String> categoryExclusions;
    public final Set<String> testDeviceIds;
    public final Date timestamp;
    public final List<String> keywords;
    public final boolean isDesignedForFamilies;
    public final Location location;
    public final String appId;
    public final Bundle customTargeting;
    public final Map<Class<? extends Object>, Object> networkExtras;
    public final String content;
    public final String mediationId;
    public final int mode;
    public final Set<String> neighboringContentUrls;
    public final String sessionId;
    public final int rewardAmount;
    public final int version;

    /**
     * The three string sets and the networkExtras map become unmodifiable views, so changes cannot
     * be made through this object. Changes made later to the spec's own collections still show
     * through. The keywords list and both bundles are stored as the same references, without
     * wrapping. Collections.unmodifiableSet and unmodifiableMap throw NullPointerException when
     * the spec's set or map is null.
     */
    public RequestInfo(RequestInfoSpec builder) {
        this.timestamp = builder.timestamp;
        this.content = builder.content;
        this.keywords = builder.keywords;
        this.mode = builder.mode;
        this.testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
        this.location = builder.location;
        this.extras = builder.extras;
        this.networkExtras = Collections.unmodifiableMap(builder.networkExtras);
        this.appId = builder.appId;
        this.sessionId = builder.sessionId;
        // This constructor always leaves listener null, and adSizeOption is null as well.
        this.listener = null;
        this.version = builder.version;
        this.neighboringContentUrls = Collections.unmodifiableSet(builder.neighboringContentUrls);
        this.customTargeting = builder.customTargeting;
        this.categoryExclusions = Collections.unmodifiableSet(builder.categoryExclusions);
        this.isDesignedForFamilies = builder.isDesignedForFamilies;
        this.adSizeOption = null;
        this.mediationId = builder.mediationId;
        this.rewardAmount = builder.rewardAmount;
    }
}
