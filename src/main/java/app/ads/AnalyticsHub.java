package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import ads.internal.SignalProvider;

/**
 * Decorates the click URLs of ads with the click-time signals: a URL of an ad click server gets
 * the signals of the click (context, view, activity) as its "ms" parameter.
 */
public final class AnalyticsHub {
    private static final String SIGNALS_PARAM = "ms";
    private static final String[] AD_HOSTS = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};
    private static final String[] CLICK_PATHS = {"/aclk", "/pcs/click", "/dbm/clk"};

    public final SignalProvider signals;

    public AnalyticsHub(SignalProvider signals) {
        this.signals = signals;
    }

    /** True for a click URL of an ad server (host and path both match). */
    public boolean isAdUrl(Uri uri) {
        if (uri == null || uri.getHost() == null || uri.getPath() == null) {
            return false;
        }
        String host = uri.getHost();
        boolean adHost = false;
        for (String suffix : AD_HOSTS) {
            if (host.endsWith(suffix)) {
                adHost = true;
                break;
            }
        }
        if (!adHost) {
            return false;
        }
        String path = uri.getPath();
        for (String clickPath : CLICK_PATHS) {
            if (path.endsWith(clickPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns uri with the click signals as its "ms" parameter. A URL that already has one can't
     * take them: SignalsException, and the caller goes on with the URL as it is.
     */
    public Uri appendSignals(Uri uri, Context context, View view, Activity activity) {
        if (uri.getQueryParameter(SIGNALS_PARAM) != null) {
            throw new SignalsException();
        }
        String clickSignals = signals.collectSignals(context, uri.toString(), view, activity);
        return uri.buildUpon().appendQueryParameter(SIGNALS_PARAM, clickSignals).build();
    }
}
