package app.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a publisher's ad request is made of before it is frozen into a {@link RequestInfo} (the
 * ad request builder's data): targeting, test devices, extras of the request and of each
 * mediation network, and the content the ad appears next to. The collections start empty; -1 marks an int
 * setting as not given.
 */
public final class RequestInfoSpec {
    public Date timestamp;
    public String content;
    public List<String> keywords;
    public int mode = -1;
    public final Set<String> testDeviceIds = new HashSet<>();
    public Location location;
    public final Bundle extras = new Bundle();
    public final Map<Class<? extends Object>, Object> networkExtras = new HashMap<>();
    public String appId;
    public String sessionId;
    public int version = -1;
    public final Set<String> neighboringContentUrls = new HashSet<>();
    public final Bundle customTargeting = new Bundle();
    public final Set<String> categoryExclusions = new HashSet<>();
    public boolean isDesignedForFamilies;
    public String mediationId;
    public int rewardAmount;
}
