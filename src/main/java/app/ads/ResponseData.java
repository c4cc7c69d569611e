package app.ads;

import java.util.Map;

/**
 * Both references are stored as given.
 */
public final class ResponseData {

    public final FacebookAdat response;
    public final Map extras;

    public ResponseData(FacebookAdat response, Map extras) {
        this.response = response;
        this.extras = extras;
    }
}
