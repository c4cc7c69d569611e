package app.measurement2;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Where the validation code sends its error events: with no origin they are logged as "auto"
 * events; on this, the client side, an origin is never expected.
 */
public final class EventCallbackImpl implements EventCallback {
    public final MeasurementManager manager;

    public EventCallbackImpl(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        if (TextUtils.isEmpty(origin)) {
            this.manager.logInternalEvent("auto", name, params);
            return;
        }
        AppMeasurement.unexpectedClientCall();
    }
}
