package app.ads;

public final class ResultProvider implements Supplier {

    public final Provider2<Result> provider;

    public ResultProvider(Provider2<Result> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call wraps a freshly provided result in a new ValueHolder.
        return new ValueHolder(provider.provide());
    }
}
