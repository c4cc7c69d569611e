/*
 * Contract for tracking a view together with JSON data, and for describing a view as JSON.
 */
package app.ads;

import android.view.View;

import org.json.JSONObject;

public interface JsonViewTracker {
    void track(View view, JSONObject json, Marker3 marker, boolean flag);

    JSONObject toJson(View view);
}
