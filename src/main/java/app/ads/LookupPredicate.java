/*
 * Validator that accepts an id exactly when LookupTable.find returns a non-null entry for it.
 */
package app.ads;

public final class LookupPredicate implements Validator {
  public static final Validator instance = new LookupPredicate();

  @Override
  public final boolean isValid(int id) {
    return LookupTable.find(id) != null;
  }
}
