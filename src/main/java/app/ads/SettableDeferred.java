package app.ads;

/**
 * A future that is completed later (Guava's SettableFuture, as FutureResult). Made with a value,
 * it keeps the value it is to be completed with: OmidAdLoader's future carries the web view that
 * its listener completes it with once the page is ready.
 */
public final class SettableDeferred<V> extends FutureResult<V> {
    public final V value;

    public SettableDeferred() {
        this(null);
    }

    public SettableDeferred(V value) {
        this.value = value;
    }
}
