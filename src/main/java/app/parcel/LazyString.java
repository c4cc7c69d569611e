package app.parcel;

import java.util.concurrent.Callable;

/**
 * A string value produced by a {@link Callable} each time it is requested.
 */
public final class LazyString extends LazyValue {

  /** The task to get the string. */
  public final Callable<String> task;

  /**
   * Constructor which takes in an existing Callable<String> task.
   */
  public LazyString(Callable<String> task) {
    super(false, null, null);
    this.task = task;
  }

  @Override
  public final String get() {
    // Runs the task on every call, without caching; checked exceptions come out wrapped in
    // RuntimeException.
    try {
      return task.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
