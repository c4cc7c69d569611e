/*
 * Reports rewarded-ad outcomes to the adapter's renderer under the adapter's timestamp: errors and
 * status codes both go through notifyEvent, and a load sends a named AdEvent.
 */
package app.ads;

public final class RewardedAdListener extends AbstractListener {
  public final Adapter adapter;

  public RewardedAdListener(Adapter ad) {
    this.adapter = ad;
  }

  @Override
  public void onError(RequestHolder2 adError) {
    adapter.renderer.notifyEvent(adapter.timestamp, adError.errorCode);
  }

  @Override
  public void onStatus(int errorCode) {
    adapter.renderer.notifyEvent(adapter.timestamp, errorCode);
  }

  @Override
  public void onLoaded() {
    AdEvent event = new AdEvent("rewarded");
    event.timestamp = adapter.timestamp;
    event.eventName = "onRewardedAdLoaded";
    adapter.renderer.sendEvent(event);
  }
}
