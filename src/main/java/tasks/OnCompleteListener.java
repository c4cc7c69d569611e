package tasks;

/** A listener interface that can be attached to a task. */
public interface OnCompleteListener<TResult> {
  /** Called when a task completes. */
  void onComplete(Task<TResult> task);
}
