/*
 * Forwards surface bounds changes to the web view's client, passing the display rectangle's left
 * and top with false.
 */
package app.ads;

public final class BoundsListener implements BoundsCallback {
	public final AdWebView adWebView;

	public BoundsListener(AdWebView adWebView) {
		this.adWebView = adWebView;
	}

	@Override
  public final void onBoundsChanged(SurfaceLayoutInfo bounds_) {
		((AdWebViewClient)adWebView.getSwitchInfo()).setDimensions(bounds_.displayRect.left, bounds_.displayRect.top, false);
	}
}
