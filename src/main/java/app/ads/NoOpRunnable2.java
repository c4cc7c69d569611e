/*
 * Runnable whose constructor ignores its arguments and whose run does nothing.
 */
package app.ads;

public final class NoOpRunnable2 implements Runnable {
    public NoOpRunnable2(TaskOwner owner, TaskRequest request) {
    }

    @Override
    public final void run() {
    }
}
