package app.ads;

public final class ViewProviderFactory implements Supplier {
    public final Provider2<EventQueueSource> provider;

    public ViewProviderFactory(Provider2<EventQueueSource> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        return new AppEventQueue(this.provider.provide());
    }
}
