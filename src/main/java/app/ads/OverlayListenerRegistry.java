package app.ads;

import app.overlay.OverlayEventListener;

import java.util.Set;

/**
 * The ad overlay's lifecycle, fanned out: each call is passed on to every registered
 * {@link OverlayEventListener} on its own executor ({@link SetProvider} builds it from the set).
 */
public final class OverlayListenerRegistry extends ListenerRegistry2<OverlayEventListener>
        implements OverlayEventListener {

    public OverlayListenerRegistry(Set<FutureAdapter<OverlayEventListener>> set) {
        super(set);
    }

    @Override
    public final void onResume() {
        notifyListeners(OverlayEventListener::onResume);
    }

    @Override
    public final void onPause() {
        notifyListeners(OverlayEventListener::onPause);
    }

    @Override
    public final void onFinishRequested(int closeReason) {
        notifyListeners(listener -> listener.onFinishRequested(closeReason));
    }

    @Override
    public final void onClosed() {
        notifyListeners(OverlayEventListener::onClosed);
    }

    @Override
    public final void onStop() {
        notifyListeners(OverlayEventListener::onStop);
    }

    @Override
    public final void onBackPressed() {
        notifyListeners(OverlayEventListener::onBackPressed);
    }
}
