package app.ads;

import java.util.Set;

public final class SignalsObserver extends ListenerRegistry2<ClickListener> {
    public boolean released = false;

    public SignalsObserver(Set<FutureAdapter<ClickListener>> set) {
        super(set);
    }

    public final synchronized void release() {
        if (!this.released) {
            notifyListeners(ClickListener::onClick);
            this.released = true;
        }
    }
}
