/*
 * Wraps each Result from the delegate provider in a new ValueHolder, so every provide() call
 * yields a fresh holder.
 */
package app.ads;

public final class ResultProvider implements Provider2 {

    public final Provider2<Result> provider;

    public ResultProvider(Provider2<Result> provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        return new ValueHolder(provider.provide());
    }
}
