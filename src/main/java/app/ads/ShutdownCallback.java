/*
 * Overlay callback that, on completion, dispatches LifecycleCallbacks3::onComplete through the
 * ResultFuture given at construction.
 */
package app.ads;

import app.overlay.OverlayCallback;

public final class ShutdownCallback implements OverlayCallback {
    public final ResultFuture future;

    @Override
    public final void onComplete() {
        future.dispatch(LifecycleCallbacks3::onComplete);
    }

    public ShutdownCallback(ResultFuture future) {
        this.future = future;
    }
}
