/*
 * Passes a mute change to the listener set by wrapping the boolean in a MuteEvent for
 * notifyListeners.
 */
package app.ads;

import java.util.Set;

public final class ListenerSetImpl extends ListenerRegistry2<MuteListener> implements MuteListener {
    public ListenerSetImpl(Set<FutureAdapter<MuteListener>> set) {
        super(set);
    }

    @Override // app.ads.MuteListener
    public final void onMuteChanged(boolean z) {
        notifyListeners(new MuteEvent(z));
    }
}
