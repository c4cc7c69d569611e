/*
 * Pairs a switch read from flag configuration with a separate side-screen check.
 */
package app.measurement;

public interface BooleanFlagSource {
   boolean isFlagEnabled();

   boolean isSideScreenEnabled();
}
