/*
 * Maps a finished task, whatever its outcome, to a value, and may throw.
 */
package tasks;

public interface Continuation<TResult, TContinuationResult> {
  TContinuationResult then(Task<TResult> task) throws Exception;
}
