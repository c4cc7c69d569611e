/*
 * Declares thirteen boolean queries with no shared state or call order; each implementor decides
 * every answer independently.
 */
package app.measurement;

/** Boolean flag accessors. */
public interface BooleanFlags {

  boolean isBreakEnabled();

  boolean isCaseEnabled();

  boolean isCatchEnabled();

  boolean isConstEnabled();

  boolean isDoEnabled();

  boolean isElseEnabled();

  boolean isForEnabled();

  boolean isGotoEnabled();

  boolean isIfEnabled();

  boolean isNewEnabled();

  boolean isThisEnabled();

  boolean isTryEnabled();

  boolean isEnabled();
}
