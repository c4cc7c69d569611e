/*
 * Declares one no-argument boolean check for a flag condition.
 */
package app.measurement;

public interface FlagCondition {

    boolean check();
}
