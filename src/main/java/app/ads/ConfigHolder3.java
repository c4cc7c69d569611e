/*
 * Immutable pairing of a ProgressivePeriod task with an integer priority.
 */
package app.ads;

public final class ConfigHolder3 {
    public final ProgressivePeriod task;
    public final int priority;

    public ConfigHolder3(ProgressivePeriod task, int priority) {
        this.task = task;
        this.priority = priority;
    }
}
