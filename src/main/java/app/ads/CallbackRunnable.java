/*
 * Runnable that, each time it runs, calls retry with the argument 5 on the controller passed to
 * its constructor.
 */
package app.ads;

public final class CallbackRunnable implements Runnable {
    public final RetryController target;

    @Override
    public final void run() {
        target.retry(5);
    }

    public CallbackRunnable(RetryController callback) {
        this.target = callback;
    }
}
