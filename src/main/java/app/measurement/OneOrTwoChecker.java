/*
 * Shared IntTest that passes only 1 and 2.
 */
package app.measurement;

public final class OneOrTwoChecker implements IntTest {
  public static final IntTest INSTANCE = new OneOrTwoChecker();

  @Override
  public final boolean test(int number) {
    return number == 1 || number == 2;
  }
}
