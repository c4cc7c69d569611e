package app.ads;

import android.content.Context;

/**
 * The application context that the MRAID bridge of a web view reports with
 * ({@link AdWebViewClient} makes it and hands it to the bridge).
 */
public final class ReportingHelper {
    public final Context context;

    public ReportingHelper(Context context) {
        this.context = context;
    }
}
