/*
 * Shares one prepared source among several registered callbacks on a single looper. bindRenderer
 * registers a callback, and the first call prepares the source and fixes the looper. refreshSource
 * stores each new timeline and pushes it to every registered callback. A second set tracks which
 * callbacks are enabled, and hooks fire when that set goes from empty to non-empty and back.
 * attach removes a callback and, once none remain, clears the looper, timeline and enabled set
 * before releaseSourceInternal runs.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.util.ThreadUtils;

public abstract class AbstractMediaSource implements PlaybackController {
    /**
     * Last timeline passed to refreshSource; null until then, and null again after the last
     * callback is removed.
     */
    public Timeline activeTimeline;
    /**
     * Every bound callback in binding order, which refreshSource notifies; enabledHolderSet holds
     * only the ones currently enabled.
     */
    public final ArrayList<ResultCallback6> enabledHolders = new ArrayList<>(1);
    public final HashSet<ResultCallback6> enabledHolderSet = new HashSet<>(1);
    public final EventDispatcher2 eventListeners = new EventDispatcher2();
    public final HandlerRegistry drmEventListeners = new HandlerRegistry();
    /**
     * Looper of the first bindRenderer call; every later bindRenderer call must run on this same
     * looper.
     */
    public Looper playbackLooper;

    public abstract void prepareSourceInternal(SourceListener transferListener);

    public abstract void releaseSourceInternal();

    @Override // app.ads.PlaybackController
    public final void removeListener(LoadEventListener listener) {
        EventDispatcher2 eventListeners = this.eventListeners;
        for (ListenerEntry entry : eventListeners.listeners) {
            if (entry.listener == listener) {
                eventListeners.listeners.remove(entry);
            }
        }
    }

    @Override // app.ads.PlaybackController
    public final void addHandlerListener(Handler handler, LoadEventListener adVideoListener) {
        this.eventListeners.listeners.add(new ListenerEntry(handler, adVideoListener));
    }

    @Override // app.ads.PlaybackController
    public final void addCallback(Handler handler, Marker2 stateChangeCallback) {
        this.drmEventListeners.callbacks.add(new CallbackAndHandler(handler, stateChangeCallback));
    }

    @Override // app.ads.PlaybackController
    public final void removeCallback(Marker2 callback) {
        HandlerRegistry drmEventListeners = this.drmEventListeners;
        for (CallbackAndHandler entry : drmEventListeners.callbacks) {
            if (entry.callback == callback) {
                drmEventListeners.callbacks.remove(entry);
            }
        }
    }

    @Override // app.ads.PlaybackController
    public final void bindRenderer(ResultCallback6 listener, SourceListener mediaTransferListener) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        ThreadUtils.checkState(looper == null || looper == myLooper);
        Timeline configSet = this.activeTimeline;
        this.enabledHolders.add(listener);
        if (this.playbackLooper == null) {
            this.playbackLooper = myLooper;
            this.enabledHolderSet.add(listener);
            prepareSourceInternal(mediaTransferListener);
        } else if (configSet != null) {
            release(listener);
            listener.onResult(this, configSet);
        }
    }

    @Override // app.ads.PlaybackController
    public final void release(ResultCallback6 callback) {
        Looper myLooper = this.playbackLooper;
        // Only valid after bindRenderer has prepared the source; with no looper a
        // NullPointerException is thrown.
        if (myLooper == null) {
            throw null;
        }
        boolean wasDisabled = this.enabledHolderSet.isEmpty();
        this.enabledHolderSet.add(callback);
        if (wasDisabled) {
            onFirstHolderEnabled();
        }
    }

    @Override // app.ads.PlaybackController
    public final void detach(ResultCallback6 callback) {
        boolean z = true;
        boolean disabled = !this.enabledHolderSet.isEmpty();
        this.enabledHolderSet.remove(callback);
        // onHoldersEmpty runs only when this removal takes a non-empty set to empty; removing an
        // absent callback, or removing from an empty set, triggers nothing.
        if (disabled && this.enabledHolderSet.isEmpty()) {
            z = false;
        }
        if (!z) {
            onHoldersEmpty();
        }
    }

    @Override // app.ads.PlaybackController
    public final void attach(ResultCallback6 callback) {
        this.enabledHolders.remove(callback);
        // With the last callback gone the source returns to its unprepared state, so the next
        // bindRenderer prepares it again.
        if (this.enabledHolders.isEmpty()) {
            this.playbackLooper = null;
            this.activeTimeline = null;
            this.enabledHolderSet.clear();
            releaseSourceInternal();
            return;
        }
        detach(callback);
    }

    public void onFirstHolderEnabled() {
    }

    public void onHoldersEmpty() {
    }

    public final void refreshSource(Timeline timeline) {
        this.activeTimeline = timeline;
        List<ResultCallback6> holders = this.enabledHolders;
        int size = holders.size();
        // The size is read once, and each callback in enabledHolders is notified whether or not it
        // is enabled.
        for (int i = 0; i < size; i++) {
            holders.get(i).onResult(this, timeline);
        }
    }

    @Override // app.ads.PlaybackController
    public final boolean isReady() {
        return true;
    }

    @Override // app.ads.PlaybackController
    public final Timeline getState() {
        return null;
    }
}
