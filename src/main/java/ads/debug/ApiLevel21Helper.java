/*
 * Adds API 21 behavior: building an ad web view client, building web resource responses that carry
 * a status code, reason phrase and headers, getting the cookie manager, and choosing the Material
 * alert dialog theme.
 */
package ads.debug;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

import ads.internal.AdServices;
import app.ads.AdRequestTracker;
import app.ads.AdWebView;
import app.ads.AdWebViewClient;
import app.ads.AdWebViewClientImpl;
import app.ads.AdsManager;
import app.ads.ErrorReporter;

@TargetApi(21)
public class ApiLevel21Helper extends ApiLevel19Helper {
    @Override
    public final AdWebViewClient createAdWebViewClient(AdWebView adWebView, AdRequestTracker adRequestInfo, boolean dismissActivityOnUseClose) {
        return new AdWebViewClientImpl(adWebView, adRequestInfo, dismissActivityOnUseClose);
    }

    @Override
    public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode,
                                                         String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    @Override
    public final CookieManager getCookieManager(Context context) {
        // Callers must handle null, which is returned when cookies are turned off by this check or
        // when getting the manager fails.
        if (ApiLevelHelper.isCookieManagerDisabled()) {
            return null;
        }

        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            AdLog.errorWithThrowable("Failed to obtain CookieManager.", e);
            AdsManager cacheStore = AdServices.INSTANCE.cacheStore;
            ErrorReporter.create(cacheStore.appContext, cacheStore.config).report(e, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final int getAlertDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
