/*
 * Immutable value holding a named metric's minimum and maximum bounds, a percent and a count, with
 * value-based equals, hashCode and a labelled toString.
 */
package ads.debug;

import app.auth.ToStringHelper;

import java.util.Arrays;

public final class MetricBounds {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, boxing each double.
        return Arrays.hashCode(new Object[]{this.name, this.maxBound, this.minBound, this.percent, this.count});
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.add("name", this.name);
        helper.add("minBound", this.minBound);
        helper.add("maxBound", this.maxBound);
        helper.add("percent", this.percent);
        helper.add("count", this.count);
        return helper.toString();
    }

    public MetricBounds(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof MetricBounds)) {
            return false;
        } else {
            MetricBounds other = (MetricBounds) object;
            // The bounds are compared with ==, so a NaN bound never matches and 0.0 matches -0.0.
            // percent uses Double.compare, which treats NaN as equal to NaN and 0.0 as different
            // from -0.0.
            return app.ads.ParcelUtils.equal(this.name, other.name) && this.maxBound == other.maxBound && this.minBound == other.minBound && this.count == other.count && Double.compare(this.percent, other.percent) == 0;
        }
    }
}
