/*
 * Track selection constructed with 0 as its third argument. reportTotals sums the first two totals
 * and sends each non-null builder that sum paired with its own entry.
 */
package app.ads;

import java.util.List;

public final class UsageBuckets extends TrackSelection {

    public UsageBuckets(
            TrackGroup trackGroup,
            int[] tracks,
            UsageAnalytics provider,
            List listeners,
            Clock2 clock) {
        super(trackGroup, tracks, 0);
        ImmutableList.copyOfCollection(listeners);
    }

    public static void reportTotals(List<ImmutableList.ListBuilder<LongPair>> callbacks, long[] totalsUs) {
        long totalBytes = 0L;
        // Only the first two entries make up the total.
        for (int i = 0; i < 2; i++) {
            // totalsUs needs at least two entries and at least as many as there are callbacks;
            // totals {3, 4, 9} with three builders give pairs (7,3), (7,4), (7,9).
            totalBytes += totalsUs[i];
        }
        for (int i2 = 0; i2 < callbacks.size(); i2++) {
            ImmutableList.ListBuilder<LongPair> callback = callbacks.get(i2);
            if (callback != null) callback.append(new LongPair(totalBytes, totalsUs[i2]));
        }
    }
}
