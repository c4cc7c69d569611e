package common.checks;

/** Argument and state checks that throw when a caller breaks a rule. */
public final class Preconditions {
  private Preconditions() {}

  /** Returns the reference, or throws NullPointerException with the message when it is null. */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /** Throws IllegalStateException with the message when the expression is false. */
  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
