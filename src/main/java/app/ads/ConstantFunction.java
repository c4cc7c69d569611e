package app.ads;

/**
 * A Filter whose result is always the future it was made with, whatever the input (FutureChain
 * chains the next step with it).
 */
public final class ConstantFunction<I, O> implements Filter<I, O> {
    public final Deferred<O> next;

    public ConstantFunction(Deferred<O> next) {
        this.next = next;
    }

    @Override
    public final Deferred<O> apply(I input) {
        return this.next;
    }
}
