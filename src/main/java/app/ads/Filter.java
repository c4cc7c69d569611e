package app.ads;

/**
 * Turns an input into a future of the output; the step of an asynchronous chain.
 */
public interface Filter<I, O> {
    Deferred<O> apply(I input) throws Exception;
}
