package app.measurement2;

/**
 * Captures a long so that applyValue runs later on whichever thread executes this task.
 */
public final class LongSetterTask implements Runnable {
    public final LongValueTarget target;
    public final long value;

    public LongSetterTask(LongValueTarget longValueTarget, long j) {
        this.target = longValueTarget;
        this.value = j;
    }

    @Override
    public final void run() {
        this.target.applyValue(this.value);
    }
}
