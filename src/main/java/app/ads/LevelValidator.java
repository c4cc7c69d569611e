/*
 * Stateless integer validator shared as a single instance; negatives and anything above 4 fail, so
 * isValid(5) returns false.
 */
package app.ads;

public final class LevelValidator
  implements Validator
{
  public static final Validator INSTANCE = new LevelValidator();
  
  // Accepts only the values 0 through 4.
  @Override
  public final boolean isValid(int paramInt)
  {
    return (paramInt == 0) || (paramInt == 1) || (paramInt == 2) || (paramInt == 3) || (paramInt == 4);
  }
}
