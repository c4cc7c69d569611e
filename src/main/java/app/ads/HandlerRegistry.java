package app.ads;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The DRM event listeners of a media source (ExoPlayer DrmSessionEventListener.EventDispatcher),
 * each with the handler it is told on, tagged with a window and period. Dispatchers made by
 * forWindow share this list, so a listener added later reaches them all.
 */
public final class HandlerRegistry {
    public final CopyOnWriteArrayList<CallbackAndHandler> callbacks;
    public final int windowIndex;
    public final Key2 mediaPeriodId;

    /** An empty list, window 0 and no period. */
    public HandlerRegistry() {
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public HandlerRegistry(CopyOnWriteArrayList<CallbackAndHandler> callbacks, int windowIndex, Key2 mediaPeriodId) {
        this.callbacks = callbacks;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public HandlerRegistry forWindow(int windowIndex, Key2 mediaPeriodId) {
        return new HandlerRegistry(this.callbacks, windowIndex, mediaPeriodId);
    }
}
