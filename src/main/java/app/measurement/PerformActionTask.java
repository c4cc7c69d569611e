/*
 * A task that passes an extras bundle and a listener to the session's MeasurementService, together
 * with the inherited time. If the task fails, the listener is still called, with null.
 */
package app.measurement;

import android.os.Bundle;

import app.ads.MainThreadGuard;

public final class PerformActionTask extends Task2 {

    public final MediaSessionCore outer;
    public final Bundle extras;
    public final BundleFuture listener;

    public PerformActionTask(MediaSessionCore outer, Bundle extras, BundleFuture listener) {

        super(outer, true);
        this.outer = outer;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final void onFailure() {

        // The listener gets null instead of a bundle, so a caller waiting on it always gets an
        // answer.
        listener.onReceive(null);
    }

    @Override
    public final void execute() {

        MeasurementService session = outer.service;
        // The service is passed to checkNotNull before it is used, so performAction is never
        // called on an empty session.
        MainThreadGuard.ParcelUtils.checkNotNull(session);
        session.performAction(extras, listener, time);
    }
}
