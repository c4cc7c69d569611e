package tasks;

/**
 * Run once by ListenerQueue on completion; each implementation decides whether the outcome
 * concerns it.
 */
public interface CompletionHandler<TResult> {
  /** Clears all references to the handler. */
  void clear();

  /** Executes the handler. */
  void execute(Task<TResult> task);
}
