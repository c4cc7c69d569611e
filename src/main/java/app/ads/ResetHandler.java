/*
 * When a container is set, sets its lock's state to 1 and calls reset, both under that lock's
 * monitor; otherwise does nothing.
 */
package app.ads;

public final class ResetHandler {
    public ResetContainer container;

    public final void reset() {
        if (this.container != null) {
            ResetLock resetHandler = this.container.lock;
            synchronized (resetHandler) {
                resetHandler.state = 1;
                resetHandler.reset();
            }
        }
    }
}
