package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A view-tree listener that holds its view weakly, so the view can be collected while the
 * listener is still registered; subclasses say how to take themselves off an observer.
 */
public abstract class ViewTreeListenerBase {
    public final WeakReference<View> viewRef;

    public ViewTreeListenerBase(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** The view's tree observer while the view lives and the observer is alive, else null. */
    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }

    public abstract void removeListener(ViewTreeObserver observer);
}
