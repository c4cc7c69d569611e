package app.ads;

/**
 * A video cache that precaches by preparing a player on the video ({@link ExoPlayerAdapter}):
 * when the ad's video view asks for the "cache:" URL, the view takes the prepared player over
 * (ExoPlayerAdapterView: it marks the entry {@link #done}, wakes a thread waiting on the entry
 * and clears {@link #player}). {@link PrecacheTask} runs such caches on the background
 * dispatcher when the flag says so. How the player is made and filled is the subclass's part.
 */
public abstract class PrecachedEntry extends CacheEntry2 {
    /** Set, under the entry's lock, once a view has taken the player. */
    public boolean done;
    /** The prepared player, until a view takes it. */
    public ExoPlayerAdapter player;

    public PrecachedEntry(AdContext adContext) {
        super(adContext);
    }
}
