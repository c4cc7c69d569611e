package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import org.json.JSONObject;

/**
 * A bidding (RTB) mediation adapter across the binder (IRtbAdapter): it takes the adapter
 * configuration of the response, then loads a rewarded or rewarded interstitial ad from the bid
 * response, reporting through the callback and the adapter listener.
 */
public interface RtbAdapter extends IInterface {
    void setAdapterConfig(JSONObject adapterConfig) throws RemoteException;

    void loadRewardedAd(String bidResponse, String adConfig, AdRequestParams request,
            ObjectWrapper context, CallbackForwarder callback, RemoteCallback listener)
            throws RemoteException;

    void loadRewardedInterstitialAd(String bidResponse, String adConfig, AdRequestParams request,
            ObjectWrapper context, CallbackForwarder callback, RemoteCallback listener)
            throws RemoteException;

    /** Shows the loaded rewarded ad; false when the adapter could not show it. */
    boolean show(ObjectWrapper context) throws RemoteException;

    /** Shows the loaded rewarded interstitial ad; false when the adapter could not show it. */
    boolean showFullscreen(ObjectWrapper context) throws RemoteException;
}
