/*
 * Callback that puts the captured adapter data into each bundle it receives under
 * installed_adapter_data. It leaves the bundle untouched when that data is empty.
 */
package app.ads;

import android.os.Bundle;

public final class BundleAppender implements ValueCallback2 {
    public final Bundle adapterData;

    public BundleAppender(Bundle bundle) {
        this.adapterData = bundle;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!this.adapterData.isEmpty()) {
            bundle.putBundle("installed_adapter_data", this.adapterData);
        }
    }
}
