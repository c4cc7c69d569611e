/*
 * When called, combines two deferred string results into one DoritosPayloadWriter.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairCallable implements Callable {
    public final Deferred first;
    public final Deferred second;

    public PairCallable(Deferred future, Deferred future2) {
        this.first = future;
        this.second = future2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Blocks on first and then on second. An interruption or failure of either propagates, and
        // no writer is built.
        return new DoritosPayloadWriter((String) this.first.get(), (String) this.second.get());
    }
}
