/*
 * Sends each Source operation to a fixed array of child sources and keeps them matched by
 * position. createPeriod collects one child result per source into a CompositeResult, and select
 * later splits such a result back out by the same index. prepare gives each child a listener
 * tagged with its index. throwPending raises a stored exception before it polls the children.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeSource implements Source {
    public final Source[] sources;
    public final ArrayList<Source> sourceList;
    public final WindowData allocator;
    public int activeIndex;
    public ResultListener3 listener;
    public Timeline selector;
    public LoadException pendingException;

    @Override
    public final void prepareAll() {
        Source[] sourceArray = this.sources;
        int i = 0;
        int length = sourceArray.length;

        while (i < length) {
            Source source = sourceArray[i];
            source.prepareAll();
            ++i;
        }
    }

    @Override
    public final void prepare(PlayerImpl playerImpl, boolean flag, ResultListener3 listener) {
        this.listener = listener;
        int index = 0;

        while (true) {
            Source[] sourceArray = this.sources;
            if (index >= sourceArray.length) {
                return;
            }

            // The listener is stored first. Each child then gets its own CompositeSourceListener
            // tagged with its position, and is prepared with false whatever flag the caller
            // passed.
            sourceArray[index].prepare(playerImpl, false, new CompositeSourceListener(this, index));
            ++index;
        }
    }

    @Override
    public final void select(SourceResult result) {
        CompositeResult compositeResult = (CompositeResult) result;
        int i = 0;

        while (true) {
            Source[] sourceArray = this.sources;
            if (i >= sourceArray.length) {
                return;
            }

            // Child i receives results[i]. A result not made by createPeriod here fails the cast,
            // and a shorter results array throws ArrayIndexOutOfBoundsException.
            sourceArray[i].select(compositeResult.results[i]);
            ++i;
        }
    }

    @Override
    public final SourceResult createPeriod(int index, ChunkQueue queue) {
        int length = this.sources.length;
        SourceResult[] results = new SourceResult[length];

        for (int i = 0; i < length; ++i) {
            results[i] = this.sources[i].createPeriod(index, queue);
        }

        return new CompositeResult(results);
    }

    @Override
    public final void throwPending() {
        try {
            LoadException pendingException = this.pendingException;
            if (pendingException != null) {
                throw pendingException;
            }

            Source[] sourceArray = this.sources;
            for (Source source : sourceArray) {
                source.throwPending();
            }

        } catch (Throwable ex) {
            // sneakyThrow rethrows the original throwable unwrapped, whether checked or not. The
            // outer throw is only there for the compiler, because the call never returns.
            throw sneakyThrow(ex);
        }
    }

    public CompositeSource(Source... sources) {
        this.sources = sources;
        this.sourceList = new ArrayList<>(Arrays.asList(sources));
        this.allocator = new WindowData();
        this.activeIndex = -1;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
