/*
 * Handles a failed URL load by logging a warning that holds the URL and the error text, then
 * reporting null to the callback.
 */
package ads.debug;

import app.ads.VolleyError;
import app.ads.WebErrorListener;

public final class UrlLoadFailureListener implements WebErrorListener {
    public final UrlCallback callback;
    public final String url;

    public UrlLoadFailureListener(String str, UrlCallback urlCallback) {
        this.url = str;
        this.callback = urlCallback;
    }

    @Override
    public final void onError(VolleyError error) {
        String str = this.url;
        String errorText = error.toString();
        // 21 is the length of "Failed to load URL: " (20) plus the newline. String.valueOf turns a
        // null URL into "null", so the size math does not throw.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(errorText).length());
        sb.append("Failed to load URL: ");
        sb.append(str);
        sb.append("\n");
        sb.append(errorText);
        AdLog.warn(sb.toString());
        this.callback.onResult(null);
    }
}
