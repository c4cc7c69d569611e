package app.ads;

import android.os.Handler;

/**
 * A load event listener and the handler its events are posted to.
 */
public final class ListenerEntry {
    public final Handler handler;
    public final LoadEventListener listener;

    public ListenerEntry(Handler handler, LoadEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
