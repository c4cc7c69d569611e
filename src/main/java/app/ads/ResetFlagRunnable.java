/*
 * Runnable that clears its owner ThrottledTask's scheduled flag when run.
 */
package app.ads;

public final class ResetFlagRunnable implements Runnable {
    public final ThrottledTask owner;

    public ResetFlagRunnable(ThrottledTask owner) { this.owner = owner; }

    @Override
    public final void run() {
        this.owner.scheduled = false;
    }
}
