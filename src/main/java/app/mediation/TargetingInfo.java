package app.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** The targeting of an ad request as a mediation adapter reads it. */
public interface TargetingInfo {
    @Deprecated
    Date getBirthDate();

    @Deprecated
    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    @Deprecated
    boolean isChildDirected();

    int getConsentLevel();

    boolean isDesignedForFamilies();
}
