package app.ads;

import util.text.TextUtils2;

/** Thrown when a call to {@link android.media.AudioTrack#write} returns an error code. */
public final class AudioTrackWriteException extends Exception {

  public final TrackFormat trackConfig;

  public final boolean recoverable;

  /**
   * The error code appears only in the exception message; it is not kept as a field.
   */
  public AudioTrackWriteException(int errorCode, TrackFormat trackConfig,
                                  boolean recoverable) {
    super(TextUtils2.buildIntString(
        36,
        "AudioTrack write failed: ",
        errorCode
    ));
    this.recoverable = recoverable;
    this.trackConfig = trackConfig;
  }
}
