package app.ads;

import ads.debug.SharedPreferenceManager;
import ads.internal.AdServices;

/**
 * The ad inspector's signal (SessionSupplier builds one for the request signals): on the executor
 * it refreshes the inspector state, so expired extras are dropped, and hands back the extras as an
 * {@link InspectorExtrasBundler}. The inspector state keeps no test-mode value, so it goes out as
 * off; the linked-device value is the settings store's (SharedPreferenceManager.linkedDevice, read
 * as ConfigRefreshTask reads it).
 */
public final class SessionHandler implements AsyncSupplier<InspectorExtrasBundler> {
    public final TaskExecutor executor;
    public final GestureController controller;

    public SessionHandler(TaskExecutor executor, GestureController controller) {
        this.executor = executor;
        this.controller = controller;
    }

    @Override
    public final Deferred<InspectorExtrasBundler> get() {
        return this.executor.submit(() -> {
            String extras;
            synchronized (this.controller) {
                this.controller.refresh();
                extras = this.controller.extras;
            }
            SharedPreferenceManager prefManager = (SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore();
            prefManager.waitForPreferences();
            boolean linkedDevice;
            synchronized (prefManager.lock) {
                linkedDevice = prefManager.linkedDevice;
            }
            return new InspectorExtrasBundler(extras == null ? "" : extras, false, linkedDevice);
        });
    }
}
