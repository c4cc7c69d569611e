package app.ads;

import android.os.IInterface;

/**
 * A loaded app open ad across the binder (IAppOpenAd; server side {@link AppOpenAdStub}), as
 * {@link OverlayAdapter} implements it and the load callback
 * ({@link AdRequestCallbackInterface#onAdResponse}) hands it over.
 */
public interface MessageEvent extends IInterface {
    AdManager getAdManager();

    void setListener(AdEventListener listener);

    void attachView(ObjectWrapper callback, ServiceCallbacks2 view);

    RemoteResponseInfo getDisplayInfo();

    void setMuted(boolean volume);

    void setRequestInfo(RequestInfo requestInfo);
}
