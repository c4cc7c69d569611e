/*
 * Runnable that, when run, calls applyPending on the target held by owner.
 */
package app.measurement2;

public final class DeferredEnable implements Runnable {
    public final boolean        enable;
    public final DeferredTarget owner;

    public DeferredEnable(final DeferredTarget owner, final boolean enable) {
        this.owner = owner;
        this.enable = enable;
    }

    @Override
    public final void run() {
        owner.target.applyPending();
    }
}
