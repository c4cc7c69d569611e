/*
 * Pairs an AudioTrack with one reusable AudioTimestamp and mutable position and time fields that
 * callers update; the class itself computes nothing.
 */
package app.ads;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamp {
  public final AudioTrack audioTrack;
  public long lastSamplePosition;
  public long lastNanoTime;
  public long positionOffset;
  public final AudioTimestamp timestamp;

  public AudioTrackTimestamp(AudioTrack audioTrack) {
    this.audioTrack = audioTrack;
    timestamp = new AudioTimestamp();
  }
}
