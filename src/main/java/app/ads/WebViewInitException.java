/*
 * Checked exception that wraps the cause of a failed web view setup under a fixed message.
 */
package app.ads;

public final class WebViewInitException
extends Exception {
    public WebViewInitException(Throwable throwable) {
        super("Webview initialization failed.", throwable);
    }
}
