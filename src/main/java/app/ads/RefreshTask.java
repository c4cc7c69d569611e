/*
 * When an overlay completes, asks the coordinator to dispatch an action that calls refresh on the
 * LifecycleCallbacks3 it is given.
 */
package app.ads;

import app.overlay.OverlayCallback;

public final class RefreshTask implements OverlayCallback {
    public final AdCoordinator coordinator;

    @Override
    public final void onComplete() {
        coordinator.dispatch((LifecycleCallbacks3 state) -> state.refresh());
    }

    public RefreshTask(AdCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
