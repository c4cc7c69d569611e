package tasks;

/** A listener interface that can be attached to a task. */
public interface OnSuccessListener<TResult> {
  /** Called when a task completes successfully. */
  void onSuccess(TResult result);
}
