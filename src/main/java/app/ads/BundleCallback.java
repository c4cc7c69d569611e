package app.ads;

import android.os.Bundle;

public final class BundleCallback implements ValueCallback2 {
    public static final BundleCallback instance = new BundleCallback();

    @Override
    public void accept(Object result) {
        // only the type is checked; the bundle is not used
        Bundle bundle = (Bundle) result;
    }
}
