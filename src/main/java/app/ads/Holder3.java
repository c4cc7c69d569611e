package app.ads;

/**
 * A child source's timeline and its uid (ExoPlayer MediaSourceInfoHolder).
 */
public interface Holder3 {
	Timeline getTimeline();
	Object getUid();
}
