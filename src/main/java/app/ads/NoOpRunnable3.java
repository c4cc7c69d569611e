/*
 * Runnable whose run does nothing; the constructor keeps no reference to its argument.
 */
package app.ads;

public final class NoOpRunnable3 implements Runnable {
    public NoOpRunnable3(EventDispatcher4 dispatcher) {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
