/*
 * Maps a successful result to a follow-up task whose outcome becomes the chain's outcome.
 */
package tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
  Task<TContinuationResult> then(TResult result);
}
