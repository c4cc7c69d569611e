/*
 * Passes each string pair unchanged to the tracker's scheduler, reading tracker.scheduler again on
 * every call.
 */
package app.ads;

public final class ForwardingLogger implements StringPairCallback {
    public final ActiveViewTracker tracker;

    @Override
    public final void onStringPair(String keyMaybe, String valueMaybe) {
        tracker.scheduler.onStringPair(keyMaybe, valueMaybe);
    }

    public ForwardingLogger(ActiveViewTracker tracker) {
        this.tracker = tracker;
    }
}
