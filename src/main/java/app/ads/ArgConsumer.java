/*
 * Forwards a stored value and name pair to a listener: onEvent casts the event object to
 * AdEventListener and reports playback stopped with that pair.
 */
package app.ads;

public final class ArgConsumer implements Listener {
  public final ForwardingFuture2 args;

  @Override
  public final void onEvent(Object obj) {
    ForwardingFuture2 newVideoSize = this.args;
    ((AdEventListener) obj).onPlaybackStopped((ErrorHolder) newVideoSize.value, newVideoSize.name);
  }

  public ArgConsumer(ForwardingFuture2 newVideoSize) {
        this.args = newVideoSize;
    }
}
