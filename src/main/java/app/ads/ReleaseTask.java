/*
 * When run, it schedules target.drain() on the target's executor rather than draining inline.
 */
package app.ads;

public final class ReleaseTask implements Runnable {
    public final NativeAdPresenter target;

    public final void run() {
        this.target.executor.execute(() -> this.target.drain());
    }

    public ReleaseTask(NativeAdPresenter target) {
        this.target = target;

    }
}
