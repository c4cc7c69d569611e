/*
 * Supplies the AdEventReporter from its provider, wrapped in a FutureAdapter on the direct
 * dispatcher.
 */
package app.ads;

public final class ModelProvider2
implements Provider2 {
    public final Provider2<AdEventReporter> modelSupplier;

    public ModelProvider2(ReporterModule reporterModule, Provider2<AdEventReporter> reporterProvider) {
        this.modelSupplier = reporterProvider;
    }

    @Override
    public final Object provide() {
        AdEventReporter adEventReporter = this.modelSupplier.provide();
        // No null check is made on the dispatcher before it is wrapped.
        return new FutureAdapter<AdEventReporter>(adEventReporter, TaskExecutors.directDispatcher);
    }
}
