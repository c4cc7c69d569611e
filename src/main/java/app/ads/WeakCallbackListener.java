/*
 * Request handler that reaches its CallbackTarget only through a weak reference, so it does not
 * keep the target alive; handle ignores its arguments.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCallbackListener implements RequestHandler2<Object> {
    public final WeakReference<CallbackTarget> listenerRef;

    @Override
    public final void handle(Object adUnitInstance, Map<String, String> params) {
        CallbackTarget listener = listenerRef.get();
        // The target has been garbage collected, so the request is dropped silently.
        if (listener == null) {
            return;
        }
        listener.callbacks.notifyListeners();
    }

    public WeakCallbackListener(CallbackTarget listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
