/*
 * Forwards scroll-change events to a listener held only weakly. Once that listener has been
 * garbage-collected, the next event removes this wrapper from the view's tree observer.
 * removeListener supports explicit removal through the base class.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

// Scroll listener wrapper that does not keep a target listener alive.
public final class WeakScrollListener extends ViewTreeListenerBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void removeListener(ViewTreeObserver observer) {
        observer.removeOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        // get() can return null after the target has been collected, and that is what triggers
        // self-removal.
        final ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
            return;
        }

        final ViewTreeObserver observer = getObserver();
        // When getObserver() returns null there is nothing to detach from, and the event is simply
        // ignored.
        if (observer != null) {
            observer.removeOnScrollChangedListener(this);
        }
    }
}
