package app.ads;

public final class ModelProvider2
implements Supplier {
    public final Provider2<AdEventReporter> modelSupplier;

    public ModelProvider2(ReporterModule reporterModule, Provider2<AdEventReporter> reporterProvider) {
        this.modelSupplier = reporterProvider;
    }

    @Override
    public final Object get() {
        AdEventReporter adEventReporter = this.modelSupplier.get();
        return new FutureAdapter<AdEventReporter>(adEventReporter, TaskExecutors.mainDispatcher);
    }
}
