/*
 * One-shot flag: the first tryFinish sets done, wakes every thread waiting on this object and
 * returns true, and each later call returns false.
 */
package app.ads;

public final class LatchFlag {
    public boolean done;

    public final synchronized boolean tryFinish() {
        if (this.done) {
            return false;
        }
        this.done = true;
        this.notifyAll();
        return true;
    }
}
