/*
 * Captures a long and, when run, passes it unchanged to the target's applyValue.
 */
package app.measurement2;

public final class LongSetterTask implements Runnable {
    public final ServiceHandlerManager target;
    public final long value;

    public LongSetterTask(ServiceHandlerManager longValueTarget, long j) {
        this.target = longValueTarget;
        this.value = j;
    }

    @Override
    public final void run() {
        this.target.applyValue(this.value);
    }
}
