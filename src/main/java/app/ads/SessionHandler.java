package app.ads;

/**
 * The ad inspector's signal (SessionSupplier builds one for the request signals): on the executor
 * it refreshes the inspector state, so expired extras are dropped, and hands back the extras as an
 * {@link InspectorExtrasBundler}. The inspector state keeps no test-mode value; the linked-device
 * value is the settings store's (SharedPreferenceManager.linkedDevice, as ConfigRefreshTask reads
 * it), which is not in the build yet. Both go out as off.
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
            return new InspectorExtrasBundler(extras == null ? "" : extras, false, false);
        });
    }
}
