package app.ads;

import android.os.Handler;

/**
 * One registered DRM event callback of a media source and the handler its events are posted on
 * (HandlerRegistry.callbacks).
 */
public final class CallbackAndHandler {
    public final Handler handler;
    public final Marker2 callback;

    public CallbackAndHandler(Handler handler, Marker2 callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
