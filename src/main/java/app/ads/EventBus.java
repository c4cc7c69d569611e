package app.ads;

/**
 * The CSI reporter factory of the ads services (AdServices.eventBus). AdsManager reads it when it
 * initializes and makes the CsiReporter itself, so the factory carries no state of its own.
 */
public final class EventBus {
}
