/*
 * Mutable slot for a TimedCallbackTask that also gives the task its owning manager.
 */
package app.measurement2;

public final class TaskHolder {
    public TimedCallbackTask task;
    public final ServiceHandlerManager owner;

    public TaskHolder(ServiceHandlerManager manager) {
        owner = manager;
    }
}
