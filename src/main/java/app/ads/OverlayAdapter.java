/*
 * App-open stub that keeps the ad manager and stores the listener in the shared
 * OverlayStateHolder. The other setters do nothing, and getDisplayInfo returns null.
 */
package app.ads;


public final class OverlayAdapter extends AppOpenAdStub {
  public final OverlayStateHolder overlayState;
  public final AdManager adInfo;

  @Override
  public void setRequestInfo(RequestInfo requestInfo) {}

  public OverlayAdapter(OverlayStateHolder overlayState, AdManager adInfo) {
    this.overlayState = overlayState;
    this.adInfo = adInfo;
  }

  @Override
  public AdManager getAdManager() {
    return adInfo;
  }

  @Override
  public RemoteResponseInfo getDisplayInfo() {
    return null;
  }

  @Override
  public void setListener(AdEventListener listener) {
    // Writes into the shared holder, so anyone reading overlayState sees the latest listener.
    overlayState.listener = listener;
  }

  @Override
  public void setMuted(boolean volume) {}

  @Override
  public void attachView(ObjectWrapper callback, ServiceCallbacks2 view) {}
}
