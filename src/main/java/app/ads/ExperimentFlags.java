/*
 * Declares the string flag keyed gads:pan:experiment_id, for reading an experiment id.
 */
package app.ads;

public final class ExperimentFlags {
    public static final FlagValue<String> experimentIdFlag = FlagValue.ofString("gads:pan:experiment_id", "");
}
