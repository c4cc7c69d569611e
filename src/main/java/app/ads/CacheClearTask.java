/*
 * Runnable that empties a CacheClearable's cache and metadata and then calls its two cleared
 * hooks.
 */
package app.ads;

public final class CacheClearTask
implements Runnable {
    public final CacheClearable target;

    public CacheClearTask(CacheClearable cacheClearable) {
        this.target = cacheClearable;
    }

    @Override
    public final void run() {
        CacheClearable cacheClearable = this.target;
        // Locking the target keeps its synchronized methods from running between the clears and
        // the hooks.
        synchronized (cacheClearable) {
            cacheClearable.cache.clear();
            cacheClearable.metadata.clear();
            cacheClearable.onCleared();
            cacheClearable.notifyCleared();
            return;
        }
    }
}
