package app.ads;

/**
 * A gate that loader threads wait on: open() lets them through, close() stops the next ones.
 * Waiters synchronize on the gate and wait while isOpen is false.
 */
public final class ConditionVariable2 {
    public final Clock2 clock;
    public boolean isOpen;

    public ConditionVariable2(Clock2 clock) {
        this.clock = clock;
    }

    /** Opens the gate and wakes the waiters; false if it was already open. */
    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    /** Closes the gate; true if it was open. */
    public synchronized boolean close() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }
}
