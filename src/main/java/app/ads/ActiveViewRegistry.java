package app.ads;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The active-view registry of an ad (ActiveViewTracker.urlRouter): the view it observes, the
 * observers of that view's bounds (each told on its own executor: a BoundsCallback through
 * onBoundsChanged, the ad web view through setAdController), and the web views whose page tracks
 * an active-view unit ("/trackActiveViewUnit"), with the two gmsg handlers those pages get.
 */
public final class ActiveViewRegistry {
    public final Map<Object, Executor> observers = new LinkedHashMap<>();
    public final Set<AdWebView> views = new HashSet<>();
    public final ActiveViewHandlers handlers = new ActiveViewHandlers(this);
    public WeakReference<View> observedView;

    public final synchronized void addObserver(Object observer, Executor executor) {
        observers.put(observer, executor);
    }

    public final synchronized void observeView(View view) {
        observedView = new WeakReference<>(view);
    }

    /** Stops tracking the web view: it no longer hears updates and loses the two handlers. */
    public final synchronized void untrack(AdWebView view) {
        views.remove(view);
        view.removeHandler("/updateActiveView", handlers.updateHandler);
        view.removeHandler("/untrackActiveViewUnit", handlers.untrackHandler);
    }

    /**
     * Measures the observed view now and tells every observer its bounds; nothing once the view
     * is gone.
     */
    public final void update() {
        View view;
        Map<Object, Executor> targets;
        synchronized (this) {
            view = observedView == null ? null : observedView.get();
            targets = new LinkedHashMap<>(observers);
        }
        if (view == null) {
            return;
        }
        final SurfaceLayoutInfo bounds = measure(view);
        for (Map.Entry<Object, Executor> entry : targets.entrySet()) {
            final Object observer = entry.getKey();
            entry.getValue().execute(() -> {
                if (observer instanceof BoundsCallback) {
                    ((BoundsCallback) observer).onBoundsChanged(bounds);
                } else if (observer instanceof AdWebView) {
                    ((AdWebView) observer).setAdController(bounds);
                }
            });
        }
    }

    /**
     * The view's place on the screen: the window frame, the view's rectangle, its visible part,
     * its padding and the display; live while shown and partly visible; cropped when part of it
     * is hidden; locked while the keyguard is up; flipped when mirrored.
     */
    public static SurfaceLayoutInfo measure(View view) {
        Rect window = new Rect();
        view.getWindowVisibleDisplayFrame(window);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect viewRect = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        Rect visible = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(visible);
        Rect local = new Rect();
        boolean hasLocal = view.getLocalVisibleRect(local);
        Rect padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom());
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        Rect display = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        List<Rect> regions = new ArrayList<>();
        if (isVisible) {
            regions.add(new Rect(visible));
        }
        KeyguardManager keyguard =
                (KeyguardManager) view.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        boolean locked = keyguard != null && keyguard.isKeyguardLocked();
        boolean shown = view.isShown() && view.getWindowVisibility() == View.VISIBLE;
        boolean cropped = !hasLocal || local.width() < view.getWidth()
                || local.height() < view.getHeight();
        boolean flipped = view.getScaleX() < 0 || view.getScaleY() < 0;
        return new SurfaceLayoutInfo(shown && isVisible, Math.round(view.getRotation()), window,
                viewRect, visible, cropped, padding, locked, display, flipped, regions);
    }
}
