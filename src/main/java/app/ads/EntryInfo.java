package app.ads;

/**
 * The encryption box of one sample description of an MP4 track (ExoPlayer's TrackEncryptionBox),
 * as SessionData (the track) keeps them per description. No caller reads a member of it.
 */
public final class EntryInfo {
}
