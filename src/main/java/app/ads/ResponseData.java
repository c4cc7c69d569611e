/*
 * Pairs response headers with an untyped map of extras in two final fields.
 */
package app.ads;

import java.util.Map;

public final class ResponseData {

    public final Headers response;
    public final Map extras;

    public ResponseData(Headers response, Map extras) {
        this.response = response;
        this.extras = extras;
    }
}
