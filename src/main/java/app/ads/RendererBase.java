package app.ads;

import android.content.Context;
import android.os.Bundle;

/**
 * Loads the ad of one format for a request (RewardedRenderer is one): given the context of the
 * ad's view and the request's extras, load gives the future of the rendered ad.
 */
public abstract class RendererBase<AdT> {
    public abstract Deferred<AdT> load(Context viewContext, Bundle requestExtras);
}
