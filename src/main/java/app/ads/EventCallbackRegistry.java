/*
 * Passes each callback on to registered listeners: the argument is wrapped in a notifier object
 * and handed to the base class's notifyListeners.
 */
package app.ads;

import java.util.Set;

public final class EventCallbackRegistry extends ListenerRegistry2<EventCallback2> implements EventCallback2
{
    public EventCallbackRegistry(final Set<FutureAdapter<EventCallback2>> set) {
        super(set);
    }
    
    @Override
    public final void onNotify(final ResponseEvent responseEvent) {
        this.notifyListeners(new ResponseEventNotifier(responseEvent));
    }
    
    @Override
    public final void onReady(final LoadPair loadPair) {
        this.notifyListeners(new ListenerAdapter2(loadPair));
    }
}
