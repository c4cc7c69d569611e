/*
 * Constructs a HandlerEventReceiver from this registrar, the handler and the listener, keeping no
 * reference to it. The application context fetched first is discarded.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

public final class ContextHandlerRegistrar {
    public ContextHandlerRegistrar(Context c, Handler handler,
                                   HandlerEventListener listener) {
        c.getApplicationContext();
        new HandlerEventReceiver(this, handler, listener);
    }
}
