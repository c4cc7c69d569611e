package app.ads;

/**
 * Observer of AdResponse events that declares no handling of its own.
 */
public final class AdResponseListener implements EventHub.Observer<AdResponse> {}
