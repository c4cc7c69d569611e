package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the view-state walker (the OMID view tree).
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The rectangle of a view: {"x", "y", "width", "height"}. */
    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        try {
            rect.put("x", x);
            rect.put("y", y);
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException e) {
            // put with a non-null name and an int value does not throw.
            throw new IllegalStateException(e);
        }
        return rect;
    }
}
