/*
 * Holds its target only through a weak reference, so subscribing does not stop the target from
 * being garbage collected. Each handle call reads the reference once. When the target is gone, the
 * listener unsubscribes itself under its key and that payload is not delivered.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

/* Forwards to the delegate while the target is alive; otherwise hands itself back to the owner. */
public final class WeakListener<T> implements RequestHandler2<Object> {
    public final SignalsBridge owner;
    public final WeakReference<T> target;
    public final String key;
    public final RequestHandler2<T> delegate;


    public WeakListener(SignalsBridge manager, WeakReference ref, String name,
                        RequestHandler2 listener) {
        this.owner = manager;
        this.target = ref;
        this.key = name;
        this.delegate = listener;
    }

    @Override public void handle(Object src, Map<String, String> payload) {
        // Keeping the target in a local holds it strongly for the rest of the call, so it cannot
        // be collected between the check and the delegate call.
        T target = this.target.get();
        if ( target == null )
            owner.unsubscribe(this.key, this);
        else
            this.delegate.handle(target, payload);
    }
}
