package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;


/**
 * Contract for a native ad view: click and touch callbacks, plus access to the root view, the
 * container and asset views by key.
 */
public interface NativeAdViewDelegate extends View.OnClickListener, View.OnTouchListener {

  /** @see #getViewMap() */
  void putView(String assetName, View view, boolean isNativeAd);

  /** Returns a mapping of asset names to views. */
  Map<String, WeakReference<View>> getViewMap();

  /** Returns a string that identifies the type of custom ad rendered. */
  String getAdType();

  Map<String, WeakReference<View>> getNullViewMap();

  Map<String, WeakReference<View>> getViewMapCopy();

  FrameLayout getContainerView();

  JSONObject collectSignals();

  /** @return the SignalCollector instance may be null if a delegate has been destroyed */
  Owner getSignalCollector();

  /** Returns the root view of the native ad. */
  View getAdView();

  /**
   * Returns the view specified by the given AssetName.
   *
   * @param assetName The key for the requested asset.
   * @return The mapped view, or null if no view could be found for the given AssetName.
   */
  View findView(String assetName);

  JSONObject collectViewInfo();

  ObjectWrapper getClickDelegate();
}
