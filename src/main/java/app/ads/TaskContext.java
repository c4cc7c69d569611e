package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Renders the active-view state of a video ad as the JSON its web view is sent. */
public interface TaskContext {
    JSONObject build(AdRequestState state) throws JSONException;
}
