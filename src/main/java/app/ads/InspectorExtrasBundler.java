/*
 * Fills a Bundle it is handed with inspector settings.
 */
package app.ads;

import android.os.Bundle;

public final class InspectorExtrasBundler implements ValueCallback2 {
    public final String inspectorExtras;
    public final boolean linkedDevice;
    public final boolean testMode;

    public InspectorExtrasBundler(String inspectorExtras, boolean testMode, boolean linkedDevice) {
        this.inspectorExtras = inspectorExtras;
        this.testMode = testMode;
        this.linkedDevice = linkedDevice;
    }

    @Override
    public final void accept(Object object) {
        Bundle bundle = (Bundle) object;
        // With an empty string, any existing inspector_extras key in the bundle is left untouched.
        if (!inspectorExtras.isEmpty()) {
            bundle.putString("inspector_extras", inspectorExtras);
        }
        // Both flags are always written, as 1 for true and 0 for false.
        bundle.putInt("test_mode", testMode ? 1 : 0);
        bundle.putInt("linked_device", linkedDevice ? 1 : 0);
    }
}
