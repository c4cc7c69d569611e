/*
 * Read side of a single on/off setting, as returned by FlagHolder.
 */
package app.measurement;

public interface FlagValue {
   boolean isEnabled();
}
