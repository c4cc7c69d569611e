/*
 * Immutable holder pairing a URL with a Bundle.
 */
package app.ads;

import android.os.Bundle;

public final class UrlBundle {
    public final String url;
    public final Bundle bundle;

    public UrlBundle(String url, String str, Bundle bundle) {
        this.url = url;
        this.bundle = bundle;
    }
}
