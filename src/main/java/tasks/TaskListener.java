package tasks;

/** A listener interface that can be attached to a task. */
public interface TaskListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {}
