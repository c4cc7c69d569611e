/*
 * A fallback ad client whose getters return null, false or a fresh empty Bundle, and whose setters
 * and lifecycle calls do nothing, except setAdListener, which stores the listener. loadAd logs an
 * error saying that current Google Play services are needed, posts a FailedToLoadNotifier to the
 * main handler and returns false, so the failure is reported through a posted task rather than an
 * exception.
 */
package app.ads;

import android.os.Bundle;

import ads.debug.AdLog;
import app.ads.ObjectWrapper;

public final class StubAdClient extends AdClientBase {
    /**
     * Set only by setAdListener; the FailedToLoadNotifier receives this client when loadAd fails.
     */
    public AdRemoteListener adListener;

    @Override
    public final void destroy() {
    }

    @Override
    public final AdRemoteListener getAdListener() {
        return null;
    }

    @Override
    public final String getAdSourceName() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final PrivacyCallback getAdRequestParams() {
        return null;
    }

    @Override
    public final AdSizeParcel getAdSize() {
        return null;
    }

    @Override
    public final Bundle getExtras() {
        // A new empty Bundle is made on each call, so a caller that changes it does not affect
        // later calls.
        return new Bundle();
    }

    @Override
    public final String getMediationName() {
        return null;
    }

    @Override
    public final RemoteResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final VideoControllerRemote getVideoController() {
        return null;
    }

    @Override
    public final ObjectWrapper getWrappedView() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProvider provider) {
    }

    @Override
    public final void setCustomData(String str) {
    }

    @Override
    public final void setDebugInfo(DebugInfo debugInfo, String str) {
    }

    @Override
    public final void setOnAdEventListener(AdEventListener listener) {
    }

    @Override
    public final void setIntCallback(IntCallback callback) {
    }

    @Override
    public final void setAdListener(AdRemoteListener listener) {
        this.adListener = listener;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final void setPrivacyCallback(PrivacyCallback callback) {
    }

    @Override
    public final void setAdRequestCallback(AdRequestCallback callback) {
    }

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void setAdSize(AdSizeParcel adSize) {
    }

    @Override
    public final void setOverlayCallback(OverlayCallback callback) {
    }

    @Override
    public final void setAdRequestOptions(AdRequestOptions options) {
    }

    @Override
    public final boolean loadAd(AdRequestParams request) {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting to the main handler runs the failure notice on the main thread's looper instead
        // of inline within loadAd.
        AdUtil.MAIN_HANDLER.post(new FailedToLoadNotifier(this));
        return false;
    }

    @Override
    public final void setResultCallback(ResultCallback callback) {
    }

    @Override
    public final void setServiceInterface(AdServiceInterface3 serviceInterface) {
    }

    @Override
    public final void setContext(ObjectWrapper wrapper) {
    }

    @Override
    public final void setAppMutedCallback(AppMutedCallback callback) {
    }

    @Override
    public final void setAckListener(AckListener listener) {
    }

    @Override
    public final void setAdListenerInterface(AdListenerInterface listener) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setAdLoadCallback(AdLoadCallback callback) {
    }

    /**
     * Unlike loadAd, this load path neither logs nor posts a failure notice.
     */
    @Override
    public final void loadAdWithServiceCallback(AdRequestParams request, ServiceCallbackInterface callback) {
    }

    @Override
    public final void setAppEventListener(AppEventListener listener) {
    }
}
