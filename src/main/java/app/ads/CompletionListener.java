package app.ads;

import events.AdEventHandler;

/**
 * The ad's app events (AdEventHandler.onAppEvent: name and data, as the page sends them) and its
 * impression. AppEventQueue and AdEventDispatcher implement it; the ads component collects sets
 * of them.
 */
public interface CompletionListener extends AdEventHandler {
    void onAdImpression();
}
