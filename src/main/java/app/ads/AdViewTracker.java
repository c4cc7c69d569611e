/*
 * Declares how a native ad's views report to its tracker: touches, clicks, impressions and
 * visibility, JSON payloads built from the views, state saved to and restored from a Bundle, and
 * lifecycle calls. Views arrive as the ad's root view plus two name-keyed maps of weak references,
 * one of asset views and one of clickable views. trackImpression is the one method with a body,
 * and it forwards to trackView.
 */
package app.ads;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * The native ad's view tracker that NativeAdPresenter reports its views, touches, clicks and
 * impressions to (NativeAdTracker is the one in the tree): the members are the ones NativeAdTracker
 * implements.
 */
public interface AdViewTracker {
    void onTouch(View view, MotionEvent event, View parent);

    /**
     * The maps hold WeakReference values, so a view may already be collected and get() return null
     * for it.
     */
    JSONObject buildPayload(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews);

    void setListener(AdCallback callback);

    void release();

    void onError(String message);

    void saveState(Bundle bundle);

    boolean isEnabled();

    void onDestroy();

    boolean handleBundle(Bundle bundle);

    JSONObject buildClickPayload(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews);

    void start();

    void stop();

    void setOverlay(OnLoadCompleteListener listener);

    void onResume();

    void onPause();

    void onAdLoaded(AdLoaderBuilder builder);

    void restoreState(Bundle bundle);

    void hideOverlay(View view);

    /** Records the impression of the ad's views (NativeAdPresenter calls it trackImpression). */
    void trackView(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews);

    /**
     * An implementer needs to supply only trackView; a call by either name reaches it with the
     * same three arguments, unchanged.
     */
    default void trackImpression(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews) {
        trackView(view, assetViews, clickableViews);
    }

    void trackTouch(View view, View clickedView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, boolean customClick);

    void trackVisibility(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, boolean customClick);

    void registerClicks(View view, Map<String, WeakReference<View>> assetViews);

    void bindListeners(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, View.OnTouchListener touchListener, View.OnClickListener clickListener);
}
