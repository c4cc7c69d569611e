/*
 * Supplies a new, unstarted HandlerThread on every get(). The thread's name is built from a fixed
 * prefix and the track index.
 */
package app.ads;

import android.os.HandlerThread;

public final class HandlerThreadProvider implements Supplier2<HandlerThread> {
  public final int trackIndex;

  public HandlerThreadProvider(int trackIndex) {
    this.trackIndex = trackIndex;
  }
  
  @Override
  public final HandlerThread get() {
    return new HandlerThread(AsyncMediaCodecAdapter.getTrackTypeString(this.trackIndex, "ExoPlayer:MediaCodecAsyncAdapter:"));
  }
}
