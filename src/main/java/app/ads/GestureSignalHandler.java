/*
 * Reads the gesture value from a parameter map and sets the controller's gesture type from it.
 * "shake" and "flick" map to their own types, and any other non-empty value maps to NONE.
 */
package app.ads;

import android.text.TextUtils;

import java.util.Map;

public final class GestureSignalHandler implements CookieHandler {
    public final GestureController controller;

    public GestureSignalHandler(GestureController controller) {
        this.controller = controller;
    }

    @Override public void handle(Map<String, String> params) {
        String tag = params.get("gesture");
        // A missing or empty gesture leaves the controller untouched, whereas an unknown value
        // resets it to NONE.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        GestureType type;
        switch (tag) {
            case "shake":
                type = GestureType.SHAKE;
                break;
            case "flick":
                type = GestureType.FLICK;
                break;
            default:
                type = GestureType.NONE;
                break;
        }
        GestureController controller = this.controller;
        // Every value that passes the empty check reaches this call, and it always passes true.
        controller.setGestureType(type, true);
    }
}
