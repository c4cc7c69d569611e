/*
 * Builds a new StreamPlayer for each getListener call, using key, the cached player's min and max
 * buffer settings and a fresh ParamsCache. When attachToPlayer is true, onPrepared(player) runs on
 * it before it is returned.
 */
package app.ads;

public final class ViewProvider implements ValueSupplier {
    public final CachedPlayer cachedPlayer;
    public final String key;
    public final boolean attachToPlayer;

    public ViewProvider(CachedPlayer cachedPlayer, String key, boolean attachToPlayer) {
        this.cachedPlayer = cachedPlayer;
        this.key = key;
        this.attachToPlayer = attachToPlayer;
    }

    @Override
    public final MediaSourceListener getListener() {
        CachedPlayer player = this.cachedPlayer;
        String str = this.key;
        boolean attach = this.attachToPlayer;
        // A missing player ends in a NullPointerException rather than a listener.
        if (player == null) {
            throw null;
        } else {
            ParamsCache cache = new ParamsCache();
            AbstractListenerHolder holder = new StreamPlayer(str, player.bufferSettings.minBufferMs,
                    player.bufferSettings.maxBufferMs, true, cache, null, false);

            if (true == attach) {
                holder.onPrepared(player);
            }

            return holder;
        }
    }
}
