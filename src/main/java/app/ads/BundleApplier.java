/*
 * Holds one Bundle and passes it to the receive method of each receiver given to apply.
 */
package app.ads;

import android.os.Bundle;

public final class BundleApplier implements BundleAction {
    public final Bundle bundle;

    public BundleApplier(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void apply(BundleReceiver event) {
        event.receive(bundle);
    }
}
