/*
 * A Runnable that calls onAdFailed on the callback reached through the holder's monitor; a null
 * link in that chain throws NullPointerException.
 */
package app.ads;

public final class ReleaseTask2 implements Runnable {
    public final CallbackListener holder;

    public ReleaseTask2(CallbackListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        final CallbackListener holder = this.holder;
        holder.monitor.callback.onAdFailed();
    }
}
