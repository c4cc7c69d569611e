package app.measurement;

import android.os.Bundle;

import util.parcel.ParcelUtils;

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
    public final void onError() {

        listener.onReceive(null);
    }

    @Override
    public final void run() {

        ActionHost session = outer.session;
        ParcelUtils.throwsCheck(session);
        ActionHost session2 = (ActionHost) session;
        session2.performAction(extras, listener, flag);
    }
}
