package app.measurement;

/**
 * Offers two separate boolean accessors for one flag.
 */
public interface BooleanFlag {

  /**
   * @return True if enabled, false otherwise.
   */
  boolean isEnabled();

  boolean getBooleanValue();
}
