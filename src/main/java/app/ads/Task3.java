/*
 * A Runnable built from a dispatcher and a string; running it has no effect.
 */
package app.ads;

public final class Task3 implements Runnable {
    public Task3(EventDispatcher4 dispatcher, String str) {
    }

    @Override
    public final void run() {
    }
}
