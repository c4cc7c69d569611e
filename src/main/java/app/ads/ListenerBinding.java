package app.ads;

/** Passes the ad data to the callback it is notified with. */
public final class ListenerBinding implements Listener {
  public final AdData target;

  public ListenerBinding(AdData target) {
    this.target = target;
  }

  /**
   * Throws ClassCastException if the callback is not an AdCallback3.
   */
  @Override
  public final void onEvent(Object callback) {
    ((AdCallback3) callback).onAdInfo(target);
  }
}
