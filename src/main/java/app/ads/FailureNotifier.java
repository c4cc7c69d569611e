/*
 * Listener that reports a playback failure: each event is cast to AdEventListener and handed the
 * stored call's value, its name and the stored throwable.
 */
package app.ads;

public final class FailureNotifier implements Listener {

  public final ForwardingFuture2 callInfo;

  public final Throwable failure;

  public FailureNotifier(ForwardingFuture2 callInfo, Throwable failure) {
    this.callInfo = callInfo;
    this.failure = failure;
  }

  @Override
  public void onEvent(Object event) {
    ForwardingFuture2 info = callInfo;
    Throwable failure = this.failure;
    AdEventListener listener = (AdEventListener) event;
    Object value = info.value;
    String name = info.name;
    listener.onPlaybackFailed(
            (ErrorHolder) value, name, failure);
  }
}
