package app.ads;

/**
 * A task without arguments or result.
 */
public interface Task4 {

  /**
   * Runs the work; it takes no input and returns nothing.
   */
  void execute();
}
