/*
 * Runs a GuardedTask with at most one run at a time. A running flag guarded by the task's lock
 * makes overlapping calls return at once, and failures are reported instead of being thrown.
 */
package app.ads;

public final class ReentrantGuardTask implements Runnable {
    public final GuardedTask guardedTask;

    public ReentrantGuardTask(GuardedTask guardedTask) {
        this.guardedTask = guardedTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.guardedTask.lock) {
            GuardedTask guardedTask = this.guardedTask;
            if (guardedTask.running) {
                return;
            }
            // The flag is checked and set inside one synchronized block, so two threads cannot
            // both pass the check.
            guardedTask.running = true;
        }
        try {
            GuardedTask.runTask(this.guardedTask);
        } catch (Exception e) {
            GuardedTask guardedTask2 = this.guardedTask;
            // A caught Exception goes to the task's error reporter with code 2023 and -1, and the
            // run then continues to clear the flag.
            guardedTask2.errorReporter.reportError(2023, -1L, e);
        }
        synchronized (this.guardedTask.lock) {
            // Because exceptions are caught above, the flag is cleared after both normal and
            // failed runs, which lets the next run start.
            this.guardedTask.running = false;
        }
    }
}
