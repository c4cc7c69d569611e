package app.ads;

import ads.debug.AdLog;
import ads.internal.AdServices;

/**
 * The client-event logger of an ad web view: modifiers (AnEventListener) fill in the event of the
 * ad, and each event code logged is written with the event as it then stands. The telemetry
 * server the SDK sends these to can't be had here, so events go to the debug log.
 */
public final class AdRequestTracker {
    public final ProtoBuilder event = new ProtoBuilder();

    /** Lets the modifier fill in fields of the ad's event. */
    public final synchronized void post(AnEventListener modifier) {
        try {
            modifier.onEvent(this.event);
        } catch (NullPointerException e) {
            AdServices.INSTANCE.cacheStore.logException(e, "AdMobClearcutLogger.modify");
        }
    }

    /** Logs one client event (e.g. 10003 for a web view gone with its renderer). */
    public final synchronized void notify(int eventCode) {
        AdConfig current = this.event.build();
        AdLog.verbose("Client event " + eventCode + ": " + current);
    }
}
