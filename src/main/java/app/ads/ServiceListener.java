package app.ads;

/**
 * A listener of the ad's service event: ServiceComponents.bind has its request sender tell every
 * registered one (the app graph's service listener set). onEvent is the only member any caller
 * uses.
 */
public interface ServiceListener {
    void onEvent();
}
