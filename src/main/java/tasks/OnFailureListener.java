package tasks;

/** A listener interface that can be attached to a task. */
public interface OnFailureListener {
  /** Called when a task fails with an exception. */
  void onFailure(Exception e);
}
