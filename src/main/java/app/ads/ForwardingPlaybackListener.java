/*
 * Relays playback events to an optional callback: both stop and end become onStop, and each packet
 * forwards its request. Start and pause do nothing, and no event is relayed while listener is
 * null.
 */
package app.ads;

import app.callbacks.Callback;

public final class ForwardingPlaybackListener extends PlaybackListener {
  public Callback listener;

  @Override public void onStart() {}

  @Override public void onStop() {
    if (listener != null) {
      listener.onStop();
    }
  }

  @Override public void onPause() {}

  @Override public void onEnd() {
    if (listener != null) {
      listener.onStop();
    }
  }

  @Override public void onPacket(RequestHolder2 packet) {
    if (listener != null) {
      listener.onRequest(packet.getRequest());
    }
  }
}
