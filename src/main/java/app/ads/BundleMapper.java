/*
 * Turns a Bundle input into JSON through the shared signal utilities and returns the converter's
 * Deferred result for it; any input that is not a Bundle fails the cast.
 */
package app.ads;

import ads.internal.AdServices;
import android.os.Bundle;

public final class BundleMapper implements Filter {
    public final BundleConverter converter;
    public BundleMapper(BundleConverter converter) {
        this.converter = converter;
    }
    @Override
    public final Deferred apply(Object input) throws Exception {
        BundleConverter converter = this.converter;
        Bundle bundle = (Bundle) input;
        return converter.convert(AdServices.INSTANCE.signalUtils.toJson(bundle));
    }
}
