/*
 * Fans a click out to listeners by handing Callback2::onAdClicked to the base class's
 * notifyListeners, which applies it to the set given at construction.
 */
package app.ads;

import java.util.Set;

public final class Callback2ListenerRegistry extends ListenerRegistry2<Callback2> implements Callback2 {
    public Callback2ListenerRegistry(Set<FutureAdapter<Callback2>> listeners) {
        super(listeners);
    }

    @Override
    public final void onAdClicked() {
        notifyListeners(Callback2::onAdClicked);
    }
}
