/*
 * Runnable that records one sighting of a non-empty ad ID in the shared visibility state, counting
 * repeat sightings per ID.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class CounterIncrementTask implements Runnable {

    public final AdVisibilityState state;
    public final String adId;
    public final long timestamp;

    public CounterIncrementTask(AdVisibilityState state, String adId, long timestamp) {
        this.state = state;
        this.adId = adId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdVisibilityState state = this.state;
        String adId = this.adId;
        long timestamp = this.timestamp;
        state.ensureInitialized();
        MainThreadGuard.ParcelUtils.checkNotEmpty(adId);
        // The first ID entered into an empty map sets firstSeen to this timestamp.
        if (state.counts.isEmpty())
            state.firstSeen = timestamp;
        Integer count = state.counts.get(adId);
        if (count != null) {
            state.counts.put(adId, count + 1);
        } else if (state.counts.size() >= 100) {
            state.appMeasurement.getLogger().warn.logMessage("Too many ads visible");
        } else {
            state.counts.put(adId, 1);
            state.timestamps.put(adId, timestamp);
        }
    }
}
