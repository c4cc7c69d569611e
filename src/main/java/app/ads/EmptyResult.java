package app.ads;

import android.net.Uri;

import java.util.Map;

/**
 * Encodes a report's parameters as a request to the reporting server: its URL with each
 * parameter as a query parameter.
 */
public final class EmptyResult {
    public final String encode(Map<String, String> params) {
        Uri.Builder builder = Uri.parse(AdFlags2.csiServerUrl.getValue()).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
