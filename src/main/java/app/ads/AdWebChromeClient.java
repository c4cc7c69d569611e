package app.ads;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import ads.debug.AdLog;

/**
 * The chrome client of an ad web view: the page's console messages go to the ads log, at the
 * level the page logged them.
 */
public final class AdWebChromeClient extends WebChromeClient {
    public final AdWebView adWebView;

    public AdWebChromeClient(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String message = "JS: " + consoleMessage.message() + " (" + consoleMessage.sourceId() + ":"
                + consoleMessage.lineNumber() + ")";
        switch (consoleMessage.messageLevel()) {
            case ERROR:
                AdLog.error(message);
                break;
            case WARNING:
                AdLog.warn(message);
                break;
            case TIP:
            case LOG:
                AdLog.info(message);
                break;
            default:
                AdLog.logDebug(message);
                break;
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
