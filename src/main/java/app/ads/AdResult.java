package app.ads;

/**
 * The result {@link ResponseMapper} makes of a signal response: the response's params, or null
 * when there was no response.
 */
public final class AdResult {
    public final String params;

    public AdResult(String params) {
        this.params = params;
    }
}
