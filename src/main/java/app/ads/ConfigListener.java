package app.ads;

/**
 * Binds the cache manager to the cache service while the app is in the foreground (registered on
 * AdServices.scheduler when binding is deferred), and lets it go in the background.
 */
public final class ConfigListener implements MuteListener {
    public final CacheManager owner;

    public ConfigListener(CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onMuteChanged(boolean active) {
        if (active) {
            this.owner.connect();
        } else {
            CacheManager.disconnect(this.owner);
        }
    }
}
