package app.ads;

/**
 * The session PlaybackClockImpl is made for (ExoPlayer's DefaultMediaClock takes the player's
 * playback-parameters listener here). The clock keeps the reference but calls nothing on it.
 */
public interface MediaSession {
}
