/*
 * Runnable that delays CacheManager.disconnect on its stored manager until run is called.
 */
package app.ads;

public final class CacheDisconnectTask implements Runnable {
    public final CacheManager owner;

    public CacheDisconnectTask(CacheManager cacheManager) {
        this.owner = cacheManager;
    }

    @Override
    public final void run() {
        CacheManager.disconnect(this.owner);
    }
}
