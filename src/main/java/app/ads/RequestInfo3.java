/*
 * Immutable request description whose mimeType is copied from the settings at construction.
 */
package app.ads;

import org.json.JSONObject;

public final class RequestInfo3 {

    public final String tag;
    public final String url;
    public final String mimeType;
    public final JSONObject extras;
    public final boolean enabled;

    public RequestInfo3(String tag, AppSettings settings, String url, JSONObject extras, boolean enabled) {
        // The settings object is read only here and not kept; a null settings throws
        // NullPointerException.
        this.mimeType = settings.afmaVersion;
        this.extras = extras;
        this.tag = tag;
        this.url = url;
        this.enabled = enabled;
    }

}
