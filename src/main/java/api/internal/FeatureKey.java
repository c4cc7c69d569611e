/*
 * Pairs an ApiKey with one required feature as a value object; equals and hashCode both use the
 * same two fields, so equal pairs match in lists and hash maps. ConnectionManager looks these
 * pairs up with indexOf to keep one wait entry and timer per missing feature for each key.
 */
package api.internal;

import java.util.Arrays;

import app.auth.ToStringHelper;
import app.parcel.NamedVersion;

public final class FeatureKey {

    /**
     * API Key.
     */
    public final ApiKey<?> key;

    /**
     * Required feature.
     */
    public final NamedVersion feature;

    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[]{this.key, this.feature}
        );
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this);
        toStringHelper.add("key", this.key);
        toStringHelper.add("feature", this.feature);
        return toStringHelper.toString();
    }

    public FeatureKey(ApiKey baseGmsClient, NamedVersion feature) {
        this.key = baseGmsClient;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any object that is not a FeatureKey compare unequal.
        if (obj != null) {
            if ((obj instanceof FeatureKey)) {
                FeatureKey other = (FeatureKey) obj;
                if (app.ads.ParcelUtils.equal(this.key, other.key)
                        && app.ads.ParcelUtils.equal(this.feature, other.feature)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
