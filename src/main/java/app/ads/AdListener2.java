package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The URL pinger of the ad web view's click and tracking gmsgs: it keeps the context and the
 * executor the pings are sent from. The tree hands it on (AdWebViewClient.initialize, the click
 * and httpTrack handlers) and reads no member of it yet.
 */
public final class AdListener2 {
    public final Context context;
    public final Executor executor;

    public AdListener2(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
