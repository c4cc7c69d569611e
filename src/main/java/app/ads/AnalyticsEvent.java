/*
 * Deferred analytics call that keeps an action name and a parameter bundle and, when run against a
 * ServiceApi, logs them with the literal "am" as the first argument.
 */
package app.ads;

import android.os.Bundle;

import app.measurement2.ServiceApi;

public final class AnalyticsEvent implements WebViewAction {
    public final String action;
    public final Bundle params;

    @Override
    public final void run(ServiceApi target) {
        target.logEvent("am", this.action, this.params);
    }

    public AnalyticsEvent(String action, Bundle params) {
        this.action = action;
        this.params = params;
    }
}
