/*
 * Mutable holder that groups a context, extras, ad config and ad request so they travel together.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

public final class AdBundleHolder {
    public Context context;
    public Bundle extras;
    public AdConfig2 adInfo;
    public AdRequestInfo adRequest;
}
