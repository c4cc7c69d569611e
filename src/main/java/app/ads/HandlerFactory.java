/*
 * Each create call wraps a new Handler for the given looper and callback.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory implements HandlerProvider {

    public final MessageFactory create(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
