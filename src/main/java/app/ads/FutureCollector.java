package app.ads;

import java.util.List;

/**
 * The futures that one step of a FutureChainBuilder waits on together, with the log line the step
 * is reported under.
 */
public final class FutureCollector<E> {
    public final FutureChainBuilder<E> builder;
    public final E logLine;
    public final List<Deferred<?>> futures;

    public FutureCollector(FutureChainBuilder<E> builder, E logLine, List<Deferred<?>> futures) {
        this.builder = builder;
        this.logLine = logLine;
        this.futures = futures;
    }
}
