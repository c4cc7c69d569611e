package app.ads;

/**
 * Observer of AdResponse events that declares no handling of its own. AdRequestServiceStub takes
 * the IAdResponseListener a binder hands it as this type, so the class is left open to binder
 * implementations.
 */
public class AdResponseListener implements EventHub.Observer<AdResponse> {}
