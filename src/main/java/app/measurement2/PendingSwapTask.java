/*
 * A Runnable that copies the target's next value into its pending field and leaves next unchanged.
 */
package app.measurement2;

public final class PendingSwapTask implements Runnable {
    public final ProcessingState target;

    @Override
    public final void run() {
        this.target.pending = this.target.next;
    }

    public PendingSwapTask(ProcessingState target) {
        this.target = target;
    }
}
