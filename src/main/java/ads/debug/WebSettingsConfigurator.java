/*
 * Sets up a WebView's settings when called, then returns Boolean.TRUE. It turns on storage,
 * enables pinch zoom without on-screen controls, blocks content URL access, and can pin the text
 * zoom according to a flag.
 */
package ads.debug;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

import app.ads.AdFlags;
import app.ads.Flag;
import app.ads.ServiceRegistry2;

public final class WebSettingsConfigurator implements Callable<Object> {
    public final Context context;
    public final WebSettings settings;

    public WebSettingsConfigurator(Context context, WebSettings webSettings) {
        this.context = context;
        this.settings = webSettings;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        WebSettings webSettings = this.settings;
        // The app cache is set up only when a cache directory exists, so its path is never set
        // from a null directory.
        if (context.getCacheDir() != null) {
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheMaxSize(0L);
            webSettings.setAppCacheEnabled(true);
        }
        webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // Built-in zoom stays on for pinch gestures, while setDisplayZoomControls(false) hides the
        // on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        Flag<Boolean> flag = AdFlags.FORCE_DEFAULT_TEXT_ZOOM;
        // When the flag is on, text zoom is fixed at 100 percent, which ignores the system font
        // scale.
        if (ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue()) {
            webSettings.setTextZoom(100);
        }
        webSettings.setAllowContentAccess(false);
        return Boolean.TRUE;
    }
}
