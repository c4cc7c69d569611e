package app.ads;

import android.content.Context;

/**
 * The clearcut client that ClearcutEventLogger's setup task hands out (and AdShieldInitTask keeps
 * as ClearcutReporter's shared logger): the IGassClearcut binder that LogUploadTask and
 * ClearcutReporter fill with one event and send, and whether there is one to send through.
 */
public final class ClearcutLogRequest {
    public final boolean enabled;
    public final ClearcutInterface builder;

    public ClearcutLogRequest(ClearcutInterface builder) {
        this.builder = builder;
        this.enabled = builder != null;
    }

    /**
     * The GASS module's clearcut client for a log source (GlasInitTask's "GLAS", AdShieldInitTask's
     * "ADSHIELD"), given its init call (ContextSetup); ClearcutLogStub stands for the module in this
     * build. The third argument is not sent (the init call writes null in its place, as ClearcutProxy
     * does).
     */
    public static ClearcutLogRequest load(Context context, String logSource, String unused) {
        ClearcutInterface clearcut = new ClearcutLogStub(context);
        new ContextSetup(context, logSource).initialize(clearcut);
        return new ClearcutLogRequest(clearcut);
    }
}
