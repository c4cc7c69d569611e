/*
 * Contract for a single on/off switch that reports whether it is set.
 */
package app.measurement;

public interface BooleanFlag3 {
   boolean isEnabled();
}
