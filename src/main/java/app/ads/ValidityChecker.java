/*
 * Stateless Validator that accepts only the values 0, 1 and 2, shared through INSTANCE.
 */
package app.ads;

public final class ValidityChecker implements Validator {
  public static final Validator INSTANCE = new ValidityChecker();

  @Override
  public boolean isValid(int encodedValue) {
    return encodedValue == 0 || encodedValue == 1 || encodedValue == 2;
  }
}
