package app.ads;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches whether one view is visible on the screen (NativeAdPresenter keeps one per asset view):
 * the view is visible when it is shown, part of it is on the screen in its window, its window is
 * visible, the screen is on and not locked. The listeners are told the state after each check
 * that changes it, and after every check not caused by a layout or scroll of the view.
 *
 * <p>Checks run on layout and scroll changes of the view (reason 1), on the screen broadcasts of
 * its ActionReceiver (reason 3) and when asked (startCollecting / handleEvent / report).
 */
public final class Owner implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener {

    /** Told the view's visibility. */
    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }

    public final Context context;
    public final WeakReference<View> viewRef;
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    public ActionReceiver receiver;
    public ViewTreeObserver observer;
    public boolean visible;

    public Owner(Context context, View view) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.viewRef = new WeakReference<>(view);
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) {
            onViewAttachedToWindow(view);
        }
    }

    /** Checks the view now and tells the listeners (reason 1 tells them only of a change). */
    public final void startCollecting(int reason) {
        if (listeners.isEmpty()) {
            return;
        }
        View view = viewRef.get();
        boolean nowVisible = view != null && isVisible(view);
        if (reason == 1 && nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        for (Listener listener : listeners) {
            listener.onVisibilityChanged(nowVisible);
        }
    }

    /** startCollecting under the name ActionReceiver uses. */
    public final void handleEvent(int reason) {
        startCollecting(reason);
    }

    /** startCollecting under the name ReportRunnable uses. */
    public final void report(int reason) {
        startCollecting(reason);
    }

    /**
     * Adds a listener to be told the view's visibility (the name NativeAdPresenter uses for the
     * native ad view's tracker; it removes it again from {@link #listeners}).
     */
    public final void setClickListener(Listener listener) {
        listeners.add(listener);
    }

    public final boolean isVisible(View view) {
        if (!view.isShown() || view.getWindowVisibility() != View.VISIBLE) {
            return false;
        }
        if (!view.getGlobalVisibleRect(new Rect()) || !view.getLocalVisibleRect(new Rect())) {
            return false;
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power != null && !power.isInteractive()) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard == null || !keyguard.isKeyguardLocked();
    }

    @Override
    public final void onGlobalLayout() {
        startCollecting(1);
    }

    @Override
    public final void onScrollChanged() {
        startCollecting(1);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
        }
        if (receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            receiver = new ActionReceiver(this);
            context.registerReceiver(receiver, filter);
        }
        startCollecting(3);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
            observer.removeOnScrollChangedListener(this);
        }
        observer = null;
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // Not registered any more: nothing to undo.
            }
            receiver = null;
        }
        startCollecting(3);
    }
}
