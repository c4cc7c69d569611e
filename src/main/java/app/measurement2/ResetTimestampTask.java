/*
 * A Runnable that tells the app's uploader to reset its timestamp to the stored value, with null
 * as the first argument, and then clears the owner's pending field.
 */
package app.measurement2;

public final class ResetTimestampTask implements Runnable {
    public final ProcessingState owner;
    public final long timestamp;

    public ResetTimestampTask(ProcessingState event, long timestamp) {
        this.owner = event;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.app.getUploaderInstance().resetTimestamp(null, this.timestamp);
        this.owner.pending = null;
    }
}
