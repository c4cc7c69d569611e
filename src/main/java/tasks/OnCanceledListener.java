package tasks;

/**
 * Reached through CanceledCallback, which fires only for cancelled tasks.
 */
public interface OnCanceledListener {
  /** Called when a task is canceled. */
  void onCanceled();
}
