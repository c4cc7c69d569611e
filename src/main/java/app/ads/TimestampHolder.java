/*
 * Holds a count and three times, each with its own lock object. Both accessors take the instance
 * monitor first and then the field's lock. The fields are public, so they can also be read and
 * written directly.
 */
package app.ads;

public final class TimestampHolder {
    public int count = 0;
    public long startTime = 0;
    public long currentTime = 0l;
    public long pendingTime = 0l;

    public final Object countLock = new Object();
    public final Object startLock = new Object();
    public final Object currentTimeLock = new Object();
    public final Object pendingTimeLock = new Object();

    public final synchronized long getCurrentTime() {
        synchronized (currentTimeLock) {
            return currentTime;
        }
    }

    public final synchronized void setPendingTime(long pendingTime) {
        synchronized (pendingTimeLock) {
            this.pendingTime = pendingTime;
        }
    }
}
