package scheduling;

/**
 * The clock that work.delay.DelayedWorkTracker is given to run its delayed work on.
 */
public interface Scheduler {
}
