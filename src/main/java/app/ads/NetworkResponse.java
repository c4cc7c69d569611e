package app.ads;

import java.util.Map;

/** What the network returned for a request: the body bytes and the response headers. */
public final class NetworkResponse {
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
