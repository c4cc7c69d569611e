/*
 * Declares one no-argument check that reports a boolean result.
 */
package app.measurement;

public interface BooleanCondition {

    boolean check();
}
