package ads.debug;

/**
 * The app's own volume setting for ads: the volume (0 to 1) and whether the app is muted. Ads
 * read it to play their media at the app's level.
 */
public final class FileLocator {
    public float volume = 1.0f;
    public boolean muted;

    public final synchronized float getVolume() {
        return volume;
    }

    public final synchronized boolean isMuted() {
        return muted;
    }
}
