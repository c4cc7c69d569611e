/*
 * Turns request lifecycle callbacks into listener events: start, progress, error and cancel each
 * wrap the future, plus the throwable on error, in their own event object and hand it to
 * notifyListeners of the inherited registry, which is built from the given listener set.
 */
package app.ads;

import java.util.Set;

public final class AdEventCollector extends ListenerRegistry2<AdEventListener>
        implements RequestListener<ErrorHolder> {

    public AdEventCollector(Set<FutureAdapter<AdEventListener>> set) {
        super(set);
    }

    @Override
    public final void onStart(ForwardingFuture2<ErrorHolder, ?> future) {
        notifyListeners(new StartEvent(future));
    }

    @Override
    public final void onProgress(ForwardingFuture2<ErrorHolder, ?> future) {
        notifyListeners(new ArgConsumer(future));
    }

    @Override
    public final void onError(ForwardingFuture2<ErrorHolder, ?> future, Throwable th) {
        notifyListeners(new FailureNotifier(future, th));
    }

    @Override
    public final void onCancel(ForwardingFuture2<ErrorHolder, ?> future) {
        notifyListeners(new CancelEvent(future));
    }
}
