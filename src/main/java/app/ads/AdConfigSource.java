package app.ads;

import android.content.Context;
import android.os.Bundle;

/**
 * The request component's module that ConfigFactory2 copies into a fresh AdBundleHolder on each
 * call: the view context, the request configuration and the request extras of the load.
 */
public final class AdConfigSource {
    public Context context;
    public AdConfig2 adInfo;
    public Bundle extras;
}
