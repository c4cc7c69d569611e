/*
 * Nests a memory-info Bundle under the "device" sub-bundle of a target Bundle.
 */
package app.ads;

import android.os.Bundle;

import app.util.ThreadUtils;

public final class MemInfoBundleWriter implements ValueCallback2 {
    public final Bundle memInfo;

    public MemInfoBundleWriter(Bundle source) {
        this.memInfo = source;
    }

    @Override
    public final void accept(Object target) {
        Bundle bundleT = (Bundle) target;
        Bundle deviceBundle = ThreadUtils.getOrCreateBundle(bundleT, "device");
        deviceBundle.putBundle("android_mem_info", this.memInfo);
        // Writing "device" back makes sure the target holds the sub-bundle that was just filled.
        bundleT.putBundle("device", deviceBundle);
    }
}
