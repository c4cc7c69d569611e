package app.ads;

public final class Flags {
  /**
   * Boxed, so it can be passed wherever a Boolean object is needed.
   */
  public static final Boolean DISABLED = Boolean.FALSE;
}
