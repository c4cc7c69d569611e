package app.ads;

import android.os.Bundle;

public final class AnalyticsEvent implements WebViewAction {
    public final String action;
    public final Bundle params;

    @Override
    public final void run(EventTarget target) {
        // Sends the stored action and params to the target as an event named "am".
        target.dispatchEvent("am", this.action, this.params);
    }

    public AnalyticsEvent(String action, Bundle params) {
        this.action = action;
        this.params = params;
    }
}
