/*
 * Comparable key for tracks, built from whether the lowest selection flag bit of the format is set
 * and whether LanguageMatcher reports the track status as supported.
 */
package app.ads;

public final class OrderKey implements Comparable<OrderKey> {
    public final boolean isEnabled;
    public final boolean isActive;

    public OrderKey(TrackFormat trackFormat, int trackStatus) {
        this.isEnabled = 1 == (trackFormat.selectionFlags & 1);
        this.isActive = LanguageMatcher.isSupported(trackStatus, false);
    }

    @Override
    public final int compareTo(OrderKey other) {
        // isActive is compared before isEnabled in the chain.
        return ComparisonResult.START.compareBooleanDesc(this.isActive, other.isActive).compareBooleanDesc(this.isEnabled, other.isEnabled).getValue();
    }
}
