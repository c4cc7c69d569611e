package app.ads;

import java.util.Set;

/**
 * The ad's service listeners as one (ServiceComponents.adRequestSender): dispatch tells each onEvent()
 * on its own executor when the ad is bound.
 */
public final class AdRequestSender extends MessageDispatcher<ServiceListener> {
    public AdRequestSender(Set<FutureAdapter<ServiceListener>> listeners) {
        super(listeners);
    }
}
