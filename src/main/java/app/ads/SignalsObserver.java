/*
 * Listener registry that sends onAdClicked to its listeners at most once.
 */
package app.ads;

import java.util.Set;

public final class SignalsObserver extends ListenerRegistry2<Callback2> {
    public boolean released = false;

    public SignalsObserver(Set<FutureAdapter<Callback2>> set) {
        super(set);
    }

    /**
     * The method is synchronized and sets released after notifying, so concurrent or later calls
     * do nothing.
     */
    public final synchronized void release() {
        if (!this.released) {
            notifyListeners(Callback2::onAdClicked);
            this.released = true;
        }
    }
}
