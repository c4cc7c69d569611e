package app.ads;

/**
 * The track selector a player is built with (ExoPlayer's TrackSelector; LanguageMatcher, the
 * default selector, extends it). The players only hand it on; no caller reads a member of it.
 */
public abstract class TrackSelector {
}
