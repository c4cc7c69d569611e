package app.ads;

import android.os.Bundle;

public final class BundleCallback implements BundleWriter {
    public static final BundleCallback instance = new BundleCallback();

    @Override
    public void onResult(Object result) {
        // only the type is checked; the bundle is not used
        Bundle bundle = (Bundle) result;
    }
}
