package app.ads;

import java.util.Set;

/**
 * One of an ad's listener sets (ServiceComponents.messageDispatcher): dispatch hands the event to
 * every registered listener on the listener's own executor.
 */
public class MessageDispatcher<L> extends ListenerRegistry2<L> {
    public MessageDispatcher(Set<FutureAdapter<L>> listeners) {
        super(listeners);
    }

    public final void dispatch(Listener<L> event) {
        notifyListeners(event);
    }
}
