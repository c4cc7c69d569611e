package app.ads;

/**
 * The clearcut client that ClearcutEventLogger's setup task hands out: the IGassClearcut binder
 * that LogUploadTask fills with one event and sends, and whether there is one to send through.
 */
public final class ClearcutLogRequest {
    public final boolean enabled;
    public final ClearcutInterface builder;

    public ClearcutLogRequest(ClearcutInterface builder) {
        this.builder = builder;
        this.enabled = builder != null;
    }
}
