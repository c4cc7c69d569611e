/*
 * Base for building future chains tagged with a log entry: it keeps the executor, scheduler and
 * request listener, and hands itself to each collector or chain it creates so they can use them.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class FutureChainBuilder<E> {

  public static final Deferred<?> NULL_FUTURE =
      ThreadUtils.<Object>immediateFuture(null);

  public final TaskExecutor executor;
  public final ScheduledExecutorService scheduler;
  public final RequestListener<E> callback;

  public FutureChainBuilder(
          TaskExecutor executor,
          ScheduledExecutorService scheduler,
          RequestListener<E> callback) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.callback = callback;
  }

  /**
   * Arrays.asList wraps the varargs array without copying, so the collector's list is fixed-size
   * and reflects later writes to that array.
   */
  public final FutureCollector allOf(E logLine, Deferred<?>... futures) {
    List<Deferred<?>> mutableFutures = Arrays.asList(futures);
    return new FutureCollector(this, logLine, mutableFutures);
  }

  public final <I> FutureChain<I> transform(
          E logLine, Deferred<I> source) {
    List<Deferred<?>> mutableChildren = Collections.singletonList(source);
    return new FutureChain<I>(this, logLine, source, mutableChildren, source);
  }
}
