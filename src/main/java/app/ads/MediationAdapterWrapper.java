/*
 * Forwards ad requests, show calls, lifecycle events and info queries to one adapter object given
 * at construction, choosing each path by runtime instanceof checks on that object. Banner,
 * interstitial and native requests go either to the Google mediation adapter API, built from a
 * RequestInfo2 with a keyword set and date, or to CustomAdapter load methods with BannerRequest,
 * InterstitialRequest or NativeRequest objects. Both paths turn the JSON server parameter string
 * into a Bundle with buildServerParameters and look up per-adapter extras by class name.
 * initialize2 stores the context and callback that requestRewardedAdWithListener and isReady later
 * read. The MediationNativeAdapter native path stores its listener, which getNativeAdMapper and
 * getNativeVideoController read after loading. A type the called method does not support is logged
 * with a "#009 Class mismatch" message and, in most methods, reported as a RemoteException.
 */
package app.ads;


import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzcqk;
import com.google.android.gms.internal.ads.zzcql;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdFormat;
import ads.AdSize;
import ads.debug.AdLog;
import app.ads.adapter.NativeAdData;
import app.ads.mediation.AdapterFormatSpec;
import app.ads.mediation.BannerRequest;
import app.ads.mediation.ContextAdapter;
import app.ads.mediation.CustomAdapter;
import app.ads.mediation.ImmersiveModeAdapter;
import app.ads.mediation.InterstitialRequest;
import app.ads.mediation.LifecycleAdapter;
import app.ads.mediation.NativeRequest;
import app.ads.mediation.RewardedRequest;
import app.ads.mediation.VideoAdapter;

/**
 * Wraps a mediation adapter whose concrete type is only known at runtime and forwards
 * ad requests, lifecycle events and queries to it.
 */
public final class MediationAdapterWrapper extends AdapterBase {
    /**
     * Set once by either constructor and typed as Object so it can hold either interface. Every
     * method dispatches on its runtime type. The mismatch branches call adapter.getClass(), so a
     * null adapter fails there with NullPointerException instead of producing the warning.
     */
    public final Object adapter;
    /**
     * Assigned only on the MediationNativeAdapter path of requestNativeAd and replaced by each
     * such request. It stays null before that, and getNativeAdMapper and getNativeVideoController
     * treat null as having no ad.
     */
    public MediationAdListener adListener;
    /**
     * Stored by initialize2 when the adapter is a CustomAdapter and later passed by
     * requestRewardedAdWithListener. It is null until initialize2 has succeeded.
     */
    public ObjectWrapper contextWrapper;
    /**
     * Stored together with contextWrapper by initialize2. isReady reports whether it is non-null,
     * and requestRewardedAdWithListener hands it to an AdEventForwarder.
     */
    public AdCallbackInterface callbackInterface;

    @Override
    public final AppEventAdapter getAppEventAdapter() {
        // No app-event adapter is exposed for any wrapped type.
        return null;
    }

    @Override
    public final InAppPurchaseAdapter getInAppPurchaseAdapter() {
        // No in-app purchase adapter is exposed for any wrapped type.
        return null;
    }

    /**
     * Creates a wrapper around an adapter that receives lifecycle events.
     */
    public MediationAdapterWrapper(LifecycleAdapter adapter) {
        // Both constructors only store the reference. Which methods do real work depends on which
        // interfaces the object implements, not on which constructor was used.
        this.adapter = adapter;
    }

    /**
     * Creates a wrapper around a {@link CustomAdapter}.
     */
    public MediationAdapterWrapper(CustomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Bundle getAdapterInfo() {
        // A fresh empty Bundle is built on each call, so a caller that fills it does not affect
        // later callers.
        return new Bundle();
    }

    @Override
    public final InterscrollerAd getResponseInfo() {
        // Returns null for every wrapped type.
        return null;
    }

    @Override
    public final boolean isInitialized() {
        // Returns false whatever the adapter type and whether or not initialize2 has run.
        // Readiness is reported separately by isReady.
        return false;
    }

    /**
     * Accepts only a CustomAdapter. In that case it keeps the context and callback for later
     * rewarded requests and notifies the callback with the wrapped adapter. Any other type leaves
     * both fields untouched, logs a mismatch and throws RemoteException.
     */
    @Override
    public final void initialize2(ObjectWrapper contextWrapper, AdRequestParams AdRequestParams, java.lang.String gmsgSdkVersion, AdCallbackInterface AdHtmlBinder, java.lang.String osVersion) throws RemoteException {
        if ((adapter instanceof CustomAdapter)) {
            // Both fields are set before the callback is notified, so isReady already returns true
            // if the notification calls back into this wrapper.
            this.contextWrapper = contextWrapper;
            this.callbackInterface = AdHtmlBinder;

            AdHtmlBinder.notifyImpression(new ObjectWrapper<>(adapter));
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            // The capacity is the two name lengths plus 22, the exact length of " #009 Class
            // mismatch: ", so the builder never grows. String.valueOf turns a null canonical name,
            // as anonymous classes have, into "null" (length 4). Names of 30 and 20 characters
            // give capacity 72.
            AdLog.warn(
                    new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                            .append(canonicalName)
                            .append(" #009 Class mismatch: ")
                            .append(canonicalName2).toString());
            // RemoteException is the checked failure this method declares. The caller learns only
            // that the call failed; the detail is in the log.
            throw new RemoteException();
        }

    }

    @Override
    public final void onDestroy2() {
        // Adapters without LifecycleAdapter are ignored without any log. For a LifecycleAdapter,
        // any Throwable from onDestroy is logged and surfaces as a RemoteException, even though
        // this method declares no checked exception.
        if ((adapter instanceof LifecycleAdapter)) try {
            ((LifecycleAdapter) adapter).onDestroy();
        } catch (Throwable t) {
            // logRemoteException logs t and returns a new RemoteException with no cause, and
            // rethrow throws it unchecked. The caller therefore never sees the original throwable.
            throw rethrow(logRemoteException("", t));
        }

    }

    @Override
    public final void onPause2() {
        // Same dispatch and failure handling as onDestroy2, for the pause event.
        if ((adapter instanceof LifecycleAdapter)) try {
            ((LifecycleAdapter) adapter).onPause();
        } catch (Throwable t) {
            throw rethrow(logRemoteException("", t));
        }
    }

    /**
     * Notifies the adapter of a resume signal.
     */
    @Override
    public final void onResume2() {
        // Same dispatch and failure handling as onDestroy2, for the resume event.
        if ((adapter instanceof LifecycleAdapter)) try {
            ((LifecycleAdapter) adapter).onResume();
        } catch (Throwable t) {
            throw rethrow(logRemoteException("", t));
        }
    }

    /**
     * Forwards the immersive mode state to the adapter.
     */
    @Override
    public final void onImmersiveModeUpdated2(boolean isImmersiveModeEnabled) {
        // Unlike the lifecycle methods, this one never throws. A failure inside the adapter is
        // only logged as an error, and an unsupported type is only logged at debug level.
        if ((adapter instanceof ImmersiveModeAdapter)) {
            try {
                ((ImmersiveModeAdapter) adapter).onImmersiveModeUpdated(isImmersiveModeEnabled);
            } catch (Throwable t) {
                AdLog.errorWithThrowable("", t);
            }
        } else {
            String canonicalName = ImmersiveModeAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            AdLog.logDebug(
                    new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                            .append(canonicalName)
                            .append(" #009 Class mismatch: ")
                            .append(canonicalName2).toString());
        }
    }

    @Override
    public final void showInterstitial2(ObjectWrapper context) throws RemoteException {
        // Two gates apply. This first one rejects types that are neither interface and names both
        // in the message. The capacity constant 26 is 22 for the mismatch text plus 4 for " or ".
        if ((!(adapter instanceof CustomAdapter)) && (!(adapter instanceof MediationInterstitialAdapter))) {
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length());
            builder.append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ");
            AdLog.warn(builder.append(canonicalName3).toString());
            throw new RemoteException();
        }
        // A CustomAdapter that passed the first gate but is not a MediationInterstitialAdapter
        // ends here with a RemoteException. Only MediationInterstitialAdapter instances reach
        // doShowInterstitial.
        if (!(adapter instanceof MediationInterstitialAdapter)) {
            AdLog.logDebug("Show interstitial ad from adapter.");
            AdLog.error("Can not show null mediation interstitial ad.");
            throw new RemoteException();
        }
        doShowInterstitial();
    }

    /**
     * Shows the interstitial ad of a {@link MediationInterstitialAdapter}.
     */
    @Override
    public final void doShowInterstitial() throws RemoteException {
        // The type is checked again because this public method can also be called directly,
        // without going through showInterstitial2's gates.
        if ((adapter instanceof MediationInterstitialAdapter)) {
            AdLog.logDebug("Showing interstitial from adapter.");
            try {
                ((MediationInterstitialAdapter) adapter).showInterstitial();
            } catch (Throwable t) {
                // This method declares RemoteException, so the exception is thrown directly with
                // no need for rethrow.
                throw logRemoteException("", t);
            }
        } else {
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            AdLog.warn(
                    new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                            .append(canonicalName)
                            .append(" #009 Class mismatch: ")
                            .append(canonicalName2).toString());
            throw new RemoteException();
        }
    }

    @Override
    public final void showVideo() throws RemoteException {
        // Both branches end in RemoteException. A CustomAdapter logs an error, and any other type
        // logs the class mismatch.
        if ((adapter instanceof CustomAdapter)) {
            AdLog.error("Can not show null mediated rewarded ad.");
            throw new RemoteException();
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            AdLog.warn(
                    new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                            .append(canonicalName)
                            .append(" #009 Class mismatch: ")
                            .append(canonicalName2).toString());
            throw new RemoteException();
        }
    }

    @Override
    public final void showMediatedRewardedAd(ObjectWrapper context) throws RemoteException {
        // As in showVideo, every adapter type ends in RemoteException. A CustomAdapter also logs a
        // debug line before the error.
        if ((adapter instanceof CustomAdapter)) {
            AdLog.logDebug("Show rewarded ad from adapter.");
            AdLog.error("Can not show null mediation rewarded ad.");
            throw new RemoteException();
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = adapter.getClass().getCanonicalName();
            AdLog.warn(
                    new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                            .append(canonicalName)
                            .append(" #009 Class mismatch: ")
                            .append(canonicalName2).toString());
            throw new RemoteException();
        }
    }


    @Override
    public final void initializeAdapter2(ObjectWrapper context, AdCallbackInterface callback, List<String> adFormats) {
        // Every call logs this warning and throws RemoteException through rethrow, whatever the
        // arguments or adapter type.
        AdLog.warn("Could not initialize rewarded video adapter.");
        throw rethrow(new RemoteException());
    }

    @Override
    public final void initializeAdapter(ObjectWrapper context, AdapterInitializationCallback params, List<BundleParcelable> adFormats) {
        try {


            // For a CustomAdapter, turns the requested format list into AdapterFormatSpec entries
            // and passes them with the unwrapped context to initialize. The params callback is
            // wrapped before the loop runs.
            if ((adapter instanceof CustomAdapter)) {

                InitializationConfigWrapper initializationConfig = new InitializationConfigWrapper(params);
                ArrayList<AdapterFormatSpec> adapterFormatSpecs = new ArrayList<>();

                for (BundleParcelable bundleParcel : adFormats) {
                    AdFormat adFormat = null;
                    String format = bundleParcel.message;
                    // A switch on a String compares with hashCode and equals, so a null message
                    // throws NullPointerException. The outer catch then rethrows it unchanged.
                    switch (format) {
                        case "banner":
                            adFormat = AdFormat.BANNER;
                            break;
                        case "interstitial":
                            adFormat = AdFormat.INTERSTITIAL;
                            break;
                        case "rewarded":
                            adFormat = AdFormat.REWARDED;
                            break;
                        case "rewarded_interstitial":
                            adFormat = AdFormat.REWARDED_INTERSTITIAL;
                            break;
                        case "native":
                            adFormat = AdFormat.NATIVE;
                            break;
                        default:
                            break;
                    }
                    // Unrecognised format names are skipped without a log. For messages "banner",
                    // "app_open", "native", the list gets BANNER and NATIVE in that order, each
                    // paired with its own extras Bundle.
                    if ((adFormat != null))
                        adapterFormatSpecs.add(new AdapterFormatSpec(adFormat, bundleParcel.extras));
                }

                ((CustomAdapter) adapter).initialize((Context) ObjectWrapper.unwrap(context),
                        initializationConfig, adapterFormatSpecs);

            } else {
                // Thrown inside the try, so it reaches the outer catch and leaves through rethrow
                // as the same RemoteException.
                throw new RemoteException();
            }
        } catch (Throwable e) {
            // Passes on the original throwable as is, checked or not, without logging or wrapping
            // it. This differs from the lifecycle methods, which log and replace the exception.
            throw rethrow(e);
        }
    }

    @Override
    public final VersionInfoParcel getVersionInfo2() {
        // Copies the three version parts from the adapter's VersionInfo2 into a new parcel. Any
        // other adapter type gets null, not an exception.
        if ((adapter instanceof CustomAdapter)) {
            VersionInfo2 versionInfo = ((CustomAdapter) adapter).getVersionInfo();
            return new VersionInfoParcel(versionInfo.major, versionInfo.minor, versionInfo.patch);
        } else {
            return null;
        }
    }

    @Override
    public final VersionInfoParcel getSDKVersionInfo2() {
        // Same copy as getVersionInfo2, taken from the adapter's SDK version instead.
        if ((adapter instanceof CustomAdapter)) {
            VersionInfo2 versionInfo = ((CustomAdapter) adapter).getSDKVersionInfo();
            return new VersionInfoParcel(versionInfo.major, versionInfo.minor, versionInfo.patch);
        } else {
            return null;
        }
    }

    @Override
    public final void requestRewardedAdNoExtra(AdRequestParams adRequest, String serverParameters) {
        // Delegates with a null third argument.
        requestRewardedAdWithListener(adRequest, serverParameters, null);
    }

    /**
     * Requests a rewarded ad with the context and callback stored by {@link #initialize2}.
     */
    @Override
    public final void requestRewardedAdWithListener(
            AdRequestParams AdRequestParams,
            String serverParameters,
            String osVersion) {
        try {
            if ((adapter instanceof CustomAdapter)) {
                // Uses the context and callback saved by initialize2. If initialize2 has not run,
                // both are still null when passed on. The AdEventForwarder serves as the
                // RemoteCallback that requestRewardedAd wraps in a RewardedCallback.
                requestRewardedAd(contextWrapper,
                        AdRequestParams, serverParameters,
                        new AdEventForwarder((CustomAdapter) adapter, callbackInterface));
            } else {
                String canonicalName = CustomAdapter.class.getCanonicalName();
                String canonicalName2 = adapter.getClass().getCanonicalName();
                AdLog.warn(
                        new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                                .append(canonicalName)
                                .append(" #009 Class mismatch: ")
                                .append(canonicalName2).toString());
                throw new RemoteException();
            }
        } catch (Throwable e) {
            // Both the RemoteException from the mismatch branch and any failure from
            // requestRewardedAd leave here unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public final void requestRewardedAd(
            ObjectWrapper context,
            AdRequestParams adRequest,
            String serverParameters,
            RemoteCallback RemoteCallback) {

        try {
            // Builds a RewardedRequest from the request fields and the server parameters and
            // passes it to loadRewardedAd.
            if ((adapter instanceof CustomAdapter)) {
                AdLog.logDebug("Requesting rewarded ad from adapter.");
                try {
                    CustomAdapter customEvent = (CustomAdapter) adapter;
                    RewardedCallback rewardedCallback = new RewardedCallback(this, RemoteCallback);

                    Context context2 = (Context) ObjectWrapper.unwrap(context);
                    // A null third argument is passed, so an AdMobAdapter gets a null "adJson"
                    // entry. buildServerParameters drops max_ad_content_rating from this Bundle;
                    // the JSON is parsed again below to read that key.
                    Bundle bundle = buildServerParameters(serverParameters, adRequest, null);
                    Bundle networkExtras = buildNetworkExtras(adRequest);
                    // True for test requests and on emulators; see checkAdRestriction.
                    boolean isTesting = checkAdRestriction(adRequest);
                    Location location = adRequest.geoLocation;
                    int taggedForChildDirectedTreatment = adRequest.priority;
                    int maxAdContentRating = adRequest.maxAdsCount;
                    String userAdContentRatingString = adRequest.userAgent;
                    String validAdContentRatingString = userAdContentRatingString;
                    // If the JSON has the key, its value replaces adRequest.userAgent. For
                    // {"max_ad_content_rating":"T"} the request carries "T". A missing key or
                    // invalid JSON throws JSONException, which is ignored, so userAgent stays.
                    try {
                        validAdContentRatingString = new JSONObject(serverParameters)
                                .getString("max_ad_content_rating");
                    } catch (JSONException e) {
                    }
                    String string = "";
                    CustomAdapter customEvent2 = customEvent;
                    Context context4 = context2;
                    String string2 = string;
                    Bundle bundle2 = bundle;
                    Bundle bundle3 = networkExtras;
                    boolean testing = isTesting;
                    Location location2 = location;
                    int tagForChildDirectedTreatment = taggedForChildDirectedTreatment;
                    int maxAdContentRating2 = maxAdContentRating;
                    String validAdContentRatingString2 = validAdContentRatingString;
                    String str2 = string;
                    // The locals only copy the values above. The same empty string fills both the
                    // second and the last RewardedRequest argument.
                    customEvent2.loadRewardedAd(new RewardedRequest(context4, string2, bundle2, bundle3,
                                    testing, location2, tagForChildDirectedTreatment, maxAdContentRating2,
                                    validAdContentRatingString2, str2),
                            rewardedCallback);
                } catch (Exception e2) {
                    // Any Exception from building or loading is logged and replaced by a bare
                    // RemoteException, which the outer catch rethrows. An Error bypasses this
                    // catch and reaches the outer rethrow unchanged.
                    AdLog.errorWithThrowable("", e2);
                    throw new RemoteException();
                }
            } else {
                String canonicalName = CustomAdapter.class.getCanonicalName();
                String canonicalName2 = adapter.getClass().getCanonicalName();
                AdLog.warn(
                        new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                                .append(canonicalName)
                                .append(" #009 Class mismatch: ")
                                .append(canonicalName2).toString());
                throw new RemoteException();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public final void requestRewardedInterstitialAd(
            ObjectWrapper context,
            AdRequestParams adRequest,
            String serverParameters,
            RemoteCallback RemoteCallback) {
        try {
            // Same preparation and error handling as requestRewardedAd, except that the request
            // goes to loadRewardedInterstitialAd. Results come back through the same
            // RewardedCallback type.
            if ((adapter instanceof CustomAdapter)) {
                AdLog.logDebug("Requesting rewarded interstitial ad from adapter.");
                try {
                    CustomAdapter customEvent = (CustomAdapter) adapter;
                    RewardedCallback rewardedCallback = new RewardedCallback(this, RemoteCallback);

                    Context context2 = (Context) ObjectWrapper.unwrap(context);
                    Bundle bundle = buildServerParameters(serverParameters, adRequest, null);
                    Bundle networkExtras = buildNetworkExtras(adRequest);
                    boolean isTesting = checkAdRestriction(adRequest);
                    Location location = adRequest.geoLocation;
                    int taggedForChildDirectedTreatment = adRequest.priority;
                    int maxAdContentRating = adRequest.maxAdsCount;
                    String userAdContentRatingString = adRequest.userAgent;
                    String validAdContentRatingString = userAdContentRatingString;
                    try {
                        // Same fallback as in requestRewardedAd: the JSON value wins when present
                        // and parseable, otherwise adRequest.userAgent is used.
                        validAdContentRatingString = new JSONObject(serverParameters)
                                .getString("max_ad_content_rating");
                    } catch (JSONException e) {
                    }
                    String string2 = "";
                    CustomAdapter customEvent2 = customEvent;
                    Context context4 = context2;
                    String str = string2;
                    Bundle bundle2 = bundle;
                    Bundle bundle3 = networkExtras;
                    boolean testing = isTesting;
                    Location location2 = location;
                    int tagForChildDirectedTreatment = taggedForChildDirectedTreatment;
                    int maxAdContentRating2 = maxAdContentRating;
                    String validAdContentRatingString2 = validAdContentRatingString;
                    String str2 = string2;
                    customEvent2.loadRewardedInterstitialAd(new RewardedRequest(context4, str, bundle2, bundle3,
                                    testing, location2, tagForChildDirectedTreatment, maxAdContentRating2,
                                    validAdContentRatingString2, str2),
                            rewardedCallback);
                } catch (Exception e2) {
                    // Exceptions are logged and replaced by a RemoteException, which the outer
                    // catch rethrows unchanged.
                    AdLog.errorWithThrowable("", e2);
                    throw new RemoteException();
                }
            } else {
                String canonicalName = CustomAdapter.class.getCanonicalName();
                String canonicalName2 = adapter.getClass().getCanonicalName();
                AdLog.warn(
                        new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                                .append(canonicalName)
                                .append(" #009 Class mismatch: ")
                                .append(canonicalName2).toString());
                throw new RemoteException();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Bundle getInterstitialAdapterInfo2() {

        // Returns the adapter's own Bundle when it is a zzcql. Otherwise it logs a mismatch and
        // returns an empty Bundle instead of throwing.
        if (adapter instanceof zzcql) {
            return ((zzcql) adapter).getInterstitialAdapterInfo();
        }

        String canonicalName = zzcql.class.getCanonicalName();
        String canonicalName2 = adapter.getClass().getCanonicalName();
        AdLog.warn(
                new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                        .append(canonicalName)
                        .append(" #009 Class mismatch: ")
                        .append(canonicalName2).toString());

        return new Bundle();
    }

    @Override
    public final Bundle getRewardedAdapterInfo() {

        // Same pattern as getInterstitialAdapterInfo2, for a zzcqk through its zza method.
        if ((adapter instanceof zzcqk))
            return ((zzcqk) adapter).zza();

        String canonicalName = zzcqk.class.getCanonicalName();
        String canonicalName2 = adapter.getClass().getCanonicalName();
        AdLog.warn(
                new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                        .append(canonicalName)
                        .append(" #009 Class mismatch: ")
                        .append(canonicalName2).toString());

        return new Bundle();
    }

    /**
     * Returns whether {@link #initialize2} has stored a callback.
     */
    @Override
    public final boolean isReady() throws RemoteException {
        // For a CustomAdapter, only checks whether initialize2 has stored a callback. Any other
        // type makes this method throw rather than return false.
        if (adapter instanceof CustomAdapter) {
            return callbackInterface != null;
        }
        String canonicalName = CustomAdapter.class.getCanonicalName();
        String canonicalName2 = adapter.getClass().getCanonicalName();
        AdLog.warn(
                new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                        .append(canonicalName)
                        .append(" #009 Class mismatch: ")
                        .append(canonicalName2).toString());
        throw new RemoteException();
    }

    @Override
    public final void setContext(ObjectWrapper context) {
        // The context is unwrapped on every call. Only a ContextAdapter receives it, and other
        // types ignore the call without a log.
        Context context2 = (Context) ObjectWrapper.unwrap(context);
        if (adapter instanceof ContextAdapter) {
            ((ContextAdapter) adapter).setContext(context2);
        }
    }

    @Override
    public final void requestBannerAdNoExtra(ObjectWrapper context, AdSizeParcel adSize, AdRequestParams adRequest, String serverParameters, RemoteCallback RemoteCallback)
            throws RemoteException {
        // Delegates with a null osVersion. On the AdMobAdapter path this puts a null "adJson"
        // entry into the server parameter Bundle.
        requestBannerAd(context, adSize, adRequest, serverParameters, null, RemoteCallback);
    }


    @Override
    public final void requestBannerAd(
            ObjectWrapper context,
            AdSizeParcel adSize,
            AdRequestParams adRequest,
            String serverParameters,
            String osVersion,
            RemoteCallback RemoteCallback)
            throws RemoteException {
        // Rejects types that are neither a MediationBannerAdapter nor a CustomAdapter before any
        // size conversion or logging of the request.
        if (!(adapter instanceof MediationBannerAdapter) && !(adapter instanceof CustomAdapter)) {
            String canonicalName = MediationBannerAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();

            StringBuilder builder = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length());
            builder.append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ");
            AdLog.warn(builder.append(canonicalName3).toString());
            throw new RemoteException();
        }

        AdLog.logDebug("Requesting banner ad from adapter.");

        AdSize bannerSize;
        // For a full-width parcel, the size is built from width and height, then marked
        // auto-height, and widthValue is set to the parcel's height. Otherwise the parcel's
        // toString string is passed as a third argument. A 320 by 50 full-width parcel thus gets
        // widthValue 50.
        if (adSize.isFullWidth) {

            bannerSize = new AdSize(adSize.width, adSize.height);
            bannerSize.isAutoHeight = true;
            bannerSize.widthValue = adSize.height;
        } else {

            bannerSize = new AdSize(adSize.width, adSize.height, adSize.toString);

        }
        // The MediationBannerAdapter branch is tested first, so an object implementing both
        // interfaces goes only down this path.
        if ((MediationAdapterWrapper.this.adapter instanceof MediationBannerAdapter)) {
            try {
                MediationBannerAdapter mediationAdapter = (MediationBannerAdapter) (MediationAdapterWrapper.this.adapter);

                List testDeviceList = adRequest.tags;
                // The tags list is copied into a HashSet, so ["a","b","a"] becomes {"a","b"}. A
                // null list stays null instead of becoming an empty set.
                HashSet keywords = (testDeviceList != null) ? new HashSet<>(testDeviceList) : null;

                long birthdayLong = adRequest.timeoutMillis;
                // -1 is the only value mapped to null. Any other value, including 0, becomes a
                // Date from that millisecond count.
                Date birthday = (birthdayLong != -1L) ? new Date(birthdayLong) : null;

                int gender = adRequest.retryCount;
                Location location = adRequest.geoLocation;
                boolean isTesting = checkAdRestriction(adRequest);
                int taggedForChildDirectedTreatment = adRequest.priority;
                boolean isDesignedForFamilies = adRequest.isPersonalized;
                String userAdContentRatingString = adRequest.userAgent;
                // The JSON value of max_ad_content_rating replaces userAgent when it can be read.
                // A failed parse is ignored.
                String validAdContentRatingString = userAdContentRatingString;
                try {
                    validAdContentRatingString = new JSONObject(serverParameters)
                            .getString("max_ad_content_rating");
                } catch (JSONException e) {
                }

                RequestInfo2 mediationAdRequest = new RequestInfo2(
                        birthday, gender, keywords, location, isTesting, taggedForChildDirectedTreatment,
                        isDesignedForFamilies, validAdContentRatingString);
                // Extras are looked up by the adapter's getName(), where a nested class uses '$',
                // not its canonical name. The result is null when options is null or has no entry,
                // unlike buildNetworkExtras, which substitutes an empty Bundle.
                Bundle mediationExtras = adRequest.options != null
                        ? adRequest.options.getBundle(mediationAdapter.getClass().getName())
                        : null;

                // Each request gets its own MediationAdListener around the caller's callback. The
                // banner path does not store it in adListener.
                mediationAdapter.requestBannerAd((Context) ObjectWrapper.unwrap(context),
                        new MediationAdListener(RemoteCallback),
                        buildServerParameters(serverParameters, adRequest, osVersion),
                        bannerSize, mediationAdRequest, mediationExtras);
            } catch (Throwable e) {
                // Any Throwable from building the request or from the adapter is logged and
                // reported as a bare RemoteException.
                throw logRemoteException("", e);
            }
        } else if ((MediationAdapterWrapper.this.adapter instanceof CustomAdapter)) {
            try {
                CustomAdapter customEvent = (CustomAdapter) (MediationAdapterWrapper.this.adapter);
                // Banner results from a CustomAdapter are delivered through a NativeCallback built
                // around this wrapper and the caller's callback.
                NativeCallback bannerCallback = new NativeCallback(MediationAdapterWrapper.this, RemoteCallback);

                Context context2 = (Context) ObjectWrapper.unwrap(context);
                Bundle bundle = buildServerParameters(serverParameters, adRequest, osVersion);
                Bundle networkExtras = buildNetworkExtras(adRequest);
                boolean isTesting = checkAdRestriction(adRequest);
                Location location = adRequest.geoLocation;
                int taggedForChildDirectedTreatment = adRequest.priority;
                int maxAdContentRating = adRequest.maxAdsCount;
                String userAdContentRatingString = adRequest.userAgent;
                String string2 = userAdContentRatingString;
                try {
                    // Same JSON fallback as the mediation branch: the server parameter value wins
                    // when present.
                    string2 = new JSONObject(serverParameters)
                            .getString("max_ad_content_rating");
                } catch (JSONException e2) {
                }
                // Every custom banner request carries the value of the final adUnitId field.
                String adUnitId = this.adUnitId;

                BannerRequest bannerRequest = new BannerRequest(context2,
                        "", bundle, networkExtras,
                        isTesting, location, taggedForChildDirectedTreatment, maxAdContentRating, string2,
                        bannerSize, adUnitId);

                customEvent.loadBannerAd(bannerRequest, bannerCallback);
            } catch (Throwable e) {
                throw logRemoteException("", e);
            }
        }
    }


    /**
     * The custom banner, interscroller, interstitial and native requests each copy this into their
     * request object. Because it is final, they all get the same value.
     */
    public final String adUnitId = "";

    @Override
    public final void requestInterscrollerAd(ObjectWrapper context,
                                             AdSizeParcel adSize,
                                             AdRequestParams adRequest,
                                             String serverParameters,
                                             String osVersion,
                                             RemoteCallback RemoteCallback)
            throws RemoteException {
        // Interscroller requests are accepted only from a CustomAdapter. Any other type logs a
        // mismatch and throws RemoteException.
        if ((MediationAdapterWrapper.this.adapter instanceof CustomAdapter)) {
            AdLog.logDebug("Requesting interscroller ad from adapter.");
            try {
                CustomAdapter customEvent = (CustomAdapter) (MediationAdapterWrapper.this.adapter);
                // Unlike the banner path, the callback also receives the adapter itself.
                InterscrollerCallback interscrollerCallback = new InterscrollerCallback(
                        MediationAdapterWrapper.this, RemoteCallback, customEvent);

                Context context2 = (Context) ObjectWrapper.unwrap(context);
                Bundle bundle = buildServerParameters(serverParameters, adRequest, osVersion);
                Bundle networkExtras = buildNetworkExtras(adRequest);
                boolean isTesting = checkAdRestriction(adRequest);
                Location location = adRequest.geoLocation;
                int taggedForChildDirectedTreatment = adRequest.priority;
                int maxAdContentRating = adRequest.maxAdsCount;
                String userAdContentRatingString = adRequest.userAgent;
                String string2 = userAdContentRatingString;
                try {
                    string2 = new JSONObject(serverParameters)
                            .getString("max_ad_content_rating");
                } catch (JSONException e2) {
                }


                // The size is always marked full width, with heightValue taken from the parcel's
                // height, whatever the parcel's own flags say.
                AdSize adSize2 = new AdSize(adSize.width, adSize.height);
                adSize2.isFullWidth = true;
                adSize2.heightValue = adSize.height;
                String adUnitId = this.adUnitId;

                BannerRequest bannerRequest = new BannerRequest(context2, "", bundle,
                        networkExtras, isTesting, location, taggedForChildDirectedTreatment,
                        maxAdContentRating, string2, adSize2, adUnitId);

                // Exceptions from here or the setup above are logged and replaced by
                // RemoteException. An Error is not caught and propagates as is.
                customEvent.loadInterscrollerAd(bannerRequest, interscrollerCallback);
            } catch (Exception e) {
                AdLog.errorWithThrowable("", e);
                throw new RemoteException();
            }
        } else {
            String canonicalName = CustomAdapter.class.getCanonicalName();
            String canonicalName2 = MediationAdapterWrapper.this.adapter.getClass().getCanonicalName();
            AdLog.warn(
                    new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length())
                            .append(canonicalName)
                            .append(" #009 Class mismatch: ")
                            .append(canonicalName2).toString());
            throw new RemoteException();
        }
    }


    @Override
    public final void requestInterstitialAdNoExtra(ObjectWrapper context, AdRequestParams adRequest, String serverParameters, RemoteCallback RemoteCallback)
            throws RemoteException {
        // Delegates with a null osVersion, as requestBannerAdNoExtra does.
        requestInterstitialAd(context, adRequest, serverParameters, null, RemoteCallback);
    }


    @Override
    public final void requestInterstitialAd(ObjectWrapper context,
                                            AdRequestParams adRequest,
                                            String serverParameters,
                                            String osVersion,
                                            RemoteCallback RemoteCallback) throws RemoteException {
        // Same two-interface gate as requestBannerAd, naming MediationInterstitialAdapter and
        // CustomAdapter in the warning.
        if (!(adapter instanceof MediationInterstitialAdapter)
                && !(adapter instanceof CustomAdapter)) {
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length());
            builder.append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ");
            AdLog.warn(builder.append(canonicalName3).toString());
            throw new RemoteException();
        }
        AdLog.logDebug("Requesting interstitial ad from adapter.");
        // MediationInterstitialAdapter is tested first, so an object implementing both takes only
        // this path.
        if ((adapter instanceof MediationInterstitialAdapter)) {
            try {
                MediationInterstitialAdapter mediationAdapter = (MediationInterstitialAdapter) adapter;

                List testDeviceList = adRequest.tags;
                // The keyword set and the date are built as in requestBannerAd: duplicates
                // collapse, a null list stays null, and -1 means no date.
                HashSet keywords = (testDeviceList != null) ? new HashSet<>(testDeviceList) : null;

                long birthdayLong = adRequest.timeoutMillis;
                Date birthday = (birthdayLong != -1L) ? new Date(birthdayLong) : null;

                int gender = adRequest.retryCount;
                Location location = adRequest.geoLocation;
                boolean isTesting = checkAdRestriction(adRequest);
                int taggedForChildDirectedTreatment = adRequest.priority;
                boolean isDesignedForFamilies = adRequest.isPersonalized;
                String userAdContentRatingString = adRequest.userAgent;
                String string2 = userAdContentRatingString;
                try {
                    string2 = new JSONObject(serverParameters)
                            .getString("max_ad_content_rating");
                } catch (JSONException e) {
                }

                // The JSON rating, or userAgent when the JSON lacks it, is the last RequestInfo2
                // argument.
                RequestInfo2 mediationAdRequest = new RequestInfo2(birthday, gender, keywords,
                        location, isTesting, taggedForChildDirectedTreatment, isDesignedForFamilies,
                        string2);
                // Looked up under the adapter's getName(). The result is null when options or the
                // entry is missing.
                Bundle mediationExtras = adRequest.options != null ? adRequest.options
                        .getBundle(mediationAdapter.getClass().getName()) : null;

                // A fresh listener is passed and not kept in adListener; only native requests keep
                // theirs.
                mediationAdapter.requestInterstitialAd((Context) ObjectWrapper.unwrap(context),
                        new MediationAdListener(RemoteCallback),
                        buildServerParameters(serverParameters, adRequest, osVersion),
                        mediationAdRequest, mediationExtras);
            } catch (Throwable e) {
                throw logRemoteException("", e);
            }
        } else if ((adapter instanceof CustomAdapter)) {
            try {
                CustomAdapter customEvent = (CustomAdapter) adapter;
                // Interstitial results from a CustomAdapter also come back through a
                // NativeCallback.
                NativeCallback interstitialCallback = new NativeCallback(this, RemoteCallback);

                Context context2 = (Context) ObjectWrapper.unwrap(context);
                Bundle bundle = buildServerParameters(serverParameters, adRequest, osVersion);
                Bundle networkExtras = buildNetworkExtras(adRequest);
                boolean isTesting = checkAdRestriction(adRequest);
                Location location = adRequest.geoLocation;
                int taggedForChildDirectedTreatment = adRequest.priority;
                int maxAdContentRating = adRequest.maxAdsCount;
                String userAdContentRatingString = adRequest.userAgent;

                String string2 = userAdContentRatingString;
                try {
                    string2 = new JSONObject(serverParameters).getString("max_ad_content_rating");
                } catch (JSONException e2) {
                }
                String adUnitId = this.adUnitId;

                // Same fields as the custom banner request, without a size.
                InterstitialRequest interstitialRequest = new InterstitialRequest(context2, "",
                        bundle, networkExtras, isTesting, location, taggedForChildDirectedTreatment, maxAdContentRating,
                        string2, adUnitId);

                // Any Throwable during preparation or loading is logged and turned into
                // RemoteException.
                customEvent.loadInterstitialAd(interstitialRequest, interstitialCallback);
            } catch (Throwable e) {
                throw logRemoteException("", e);
            }
        }
    }


    @Override
    public final void requestNativeAd(
            ObjectWrapper context,
            AdRequestParams adRequest,
            String serverParameters,
            String osVersion,
            RemoteCallback RemoteCallback,
            AdOptions NativeAdOptions,
            List<String> UnifiedNativeAdOptions)
            throws RemoteException {
        // Same gate as the other request methods, with MediationNativeAdapter as the first
        // accepted type.
        if (!(adapter instanceof MediationNativeAdapter) && !(adapter instanceof CustomAdapter)) {
            String canonicalName = MediationNativeAdapter.class.getCanonicalName();
            String canonicalName2 = CustomAdapter.class.getCanonicalName();
            String canonicalName3 = adapter.getClass().getCanonicalName();
            StringBuilder builder = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length());
            builder.append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ");
            AdLog.warn(builder.append(canonicalName3).toString());
            throw new RemoteException();
        }

        AdLog.logDebug("Requesting native ad from adapter.");

        // On this path the two native option arguments are added to the request info, and the
        // listener is kept for later queries.
        if ((adapter instanceof MediationNativeAdapter)) {
            try {
                MediationNativeAdapter mediationAdapter = (MediationNativeAdapter) adapter;

                List<String> testDeviceList = adRequest.tags;
                // As for banner and interstitial requests, tags are copied into a set and -1
                // yields no date.
                HashSet keywords = (testDeviceList != null) ? new HashSet<>(testDeviceList) : null;

                long birthdayLong = adRequest.timeoutMillis;
                Date birthday = (birthdayLong != -1L) ? new Date(birthdayLong) : null;

                int gender = adRequest.retryCount;
                Location location = adRequest.geoLocation;
                boolean isTesting = checkAdRestriction(adRequest);
                int taggedForChildDirectedTreatment = adRequest.priority;
                boolean isDesignedForFamilies = adRequest.isPersonalized;
                String userAdContentRatingString = adRequest.userAgent;
                String string2 = userAdContentRatingString;
                try {
                    string2 = new JSONObject(serverParameters).getString("max_ad_content_rating");
                } catch (JSONException e) {
                }

                // NativeAdOptions and the string list are passed after the child-directed value
                // and before the family flag and rating.
                NativeRequestInfo mediationNativeAdRequest = new NativeRequestInfo(birthday,
                        gender, keywords, location, isTesting, taggedForChildDirectedTreatment,
                        NativeAdOptions, UnifiedNativeAdOptions, isDesignedForFamilies,
                        string2);
                // Null when options is null or has no Bundle under the adapter's getName().
                Bundle mediationExtras = adRequest.options != null ? adRequest.options
                        .getBundle(mediationAdapter.getClass().getName()) : null;

                // Assigned before the adapter is called, so a listener callback made during
                // requestNativeAd already finds it in the field. Each request overwrites the
                // previous listener, so the getters describe only the latest native request.
                adListener = new MediationAdListener(RemoteCallback);

                mediationAdapter.requestNativeAd((Context) ObjectWrapper.unwrap(context),
                        adListener,
                        buildServerParameters(serverParameters, adRequest, osVersion),
                        mediationNativeAdRequest, mediationExtras);
            } catch (Throwable e) {
                // Any Throwable is logged and reported as RemoteException. adListener keeps the
                // listener assigned above even after a failure.
                throw logRemoteException("", e);
            }
        } else if ((adapter instanceof CustomAdapter)) {
            try {
                CustomAdapter customEvent = (CustomAdapter) adapter;
                NativeCallback nativeCallback = new NativeCallback(this, RemoteCallback);

                Context context2 = (Context) ObjectWrapper.unwrap(context);
                Bundle bundle = buildServerParameters(serverParameters, adRequest, osVersion);
                Bundle networkExtras = buildNetworkExtras(adRequest);
                boolean isTesting = checkAdRestriction(adRequest);
                Location location = adRequest.geoLocation;
                int taggedForChildDirectedTreatment = adRequest.priority;
                int maxAdContentRating = adRequest.maxAdsCount;
                String userAdContentRatingString = adRequest.userAgent;
                String string2 = userAdContentRatingString;
                try {
                    string2 = new JSONObject(serverParameters).getString("max_ad_content_rating");
                } catch (JSONException e2) {
                }
                String adUnitId = this.adUnitId;

                // The custom request receives NativeAdOptions but not the string list. adListener
                // is left unchanged on this path.
                NativeRequest nativeRequest = new NativeRequest(context2, "", bundle,
                        networkExtras, isTesting, location, taggedForChildDirectedTreatment, maxAdContentRating,
                        string2, adUnitId, NativeAdOptions);
                customEvent.loadNativeAd(nativeRequest, nativeCallback);
            } catch (Throwable e) {
                // Failures are logged and reported as a bare RemoteException.
                throw logRemoteException("", e);
            }
        }
    }


    @Override
    public final VideoControllerRemote getVideoController2() {
        // Returns the adapter's controller only for a VideoAdapter. An exception from it is logged
        // and turns into null, not a thrown error.
        if (adapter instanceof VideoAdapter) {
            try {
                return ((VideoAdapter) adapter).getVideoController();
            } catch (Throwable t) {
                AdLog.errorWithThrowable("", t);
            }
        }
        return null;
    }


    @Override
    public final UnifiedNativeAdMapper getNativeAdMapper() {
        // A mapper exists only for a MediationNativeAdapter whose latest listener holds
        // nativeAdData. Every other case, CustomAdapter included, returns null.
        if (adapter instanceof MediationNativeAdapter) {
            if (adListener != null) {
                NativeAdData nativeAdData = adListener.nativeAdData;
                // The listener's native data is wrapped in a ViewStateWrapper each time the method
                // is called.
                if (nativeAdData != null) return new ViewStateWrapper(nativeAdData);
            }
        } else {
            boolean isCustomAdapter = adapter instanceof CustomAdapter;
        }

        return null;
    }

    @Override
    public final RemoteService getNativeVideoController() {
        // The field is read once into a local so the check and the cast below use the same
        // listener, even if requestNativeAd replaces adListener meanwhile.
        MediationAdListener listener = adListener;
        // Returns null when no native request has set a listener, or when its requestHolder is not
        // a RemoteAdOptions. instanceof is false for null, so a null holder also returns null.
        if ((listener == null || !(listener.requestHolder instanceof RemoteAdOptions)))
            return null;
        return ((RemoteAdOptions) listener.requestHolder).service;
    }

    @Override
    public final ObjectWrapper getBannerView2() throws RemoteException {
        // For a MediationBannerAdapter, the adapter's view is wrapped. Any Throwable from
        // getBannerView is logged and reported as RemoteException.
        if ((adapter instanceof MediationBannerAdapter)) {
            try {
                return new ObjectWrapper<>(((MediationBannerAdapter) adapter).getBannerView());
            } catch (Throwable e) {
                throw logRemoteException("", e);
            }
        }

        // A CustomAdapter gets a wrapper holding null rather than a null result.
        if ((adapter instanceof CustomAdapter)) {
            return new ObjectWrapper<>(null);
        }

        // Any other type logs both accepted interfaces and throws.
        String canonicalName = MediationBannerAdapter.class.getCanonicalName();
        String canonicalName2 = CustomAdapter.class.getCanonicalName();
        String canonicalName3 = adapter.getClass().getCanonicalName();
        StringBuilder builder = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length());
        builder.append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ");
        AdLog.warn(builder.append(canonicalName3).toString());
        throw new RemoteException();
    }

    /**
     * Returns the extras stored in adRequest.options under the adapter's getName(). For a nested
     * class Outer.Inner the key is "Outer$Inner". If options or the entry is missing, a new empty
     * Bundle is returned, so the result is never null.
     */
    public final Bundle buildNetworkExtras(AdRequestParams adRequest) {
        Bundle bundle = adRequest.options;
        if (bundle != null) {
            bundle = bundle.getBundle(adapter.getClass().getName());
            if (bundle != null) {
                return bundle;
            }
        }
        return new Bundle();
    }

    /**
     * Builds the bundle used to send server parameters into the mediation adapter.
     */
    public final Bundle buildServerParameters(
            String serverParameters, AdRequestParams adRequest, String osVersion)
            throws RemoteException {
        // The string is logged once here, before parsing. String.valueOf makes a null string
        // appear as "null" in the log.
        String jsonParams = serverParameters;
        Bundle bundle;

        String valueOf = String.valueOf(jsonParams);
        AdLog.logDebug(valueOf.length() != 0 ? "Server parameters: ".concat(valueOf) : new String("Server parameters: "));
        try {
            bundle = new Bundle();
            // A null string leaves an empty Bundle. Otherwise each key is copied through
            // getString, which in Android's org.json turns non-string values into text, so {"a":1}
            // stores "1".
            if (jsonParams != null) {
                JSONObject jsonParameters = new JSONObject(jsonParams);
                bundle = new Bundle();
                Iterator keys = jsonParameters.keys();
                while (keys.hasNext()) {
                    String next = (String) keys.next();
                    bundle.putString(next, jsonParameters.getString(next));
                }
            }
            // Only an AdMobAdapter gets these extra entries. The osVersion argument goes under
            // "adJson", and adRequest.priority goes under "tagForChildDirectedTreatment" when
            // adRequest is non-null.
            if ((adapter instanceof AdMobAdapter)) {
                bundle.putString("adJson", osVersion);
                if (adRequest != null) bundle.putInt("tagForChildDirectedTreatment",
                        adRequest.priority);
            }
            // Removed last, so this key never reaches the adapter through this Bundle. The request
            // methods read it from the JSON string themselves.
            bundle.remove("max_ad_content_rating");
            return bundle;
        } catch (Throwable th) {
            // Malformed JSON such as "{bad" throws JSONException. It is logged and reported as
            // RemoteException, and callers inside a try pass it on.
            throw logRemoteException("", th);
        }
    }

    /**
     * Whether the request is marked as a test request or the device is an emulator.
     */
    public static final boolean checkAdRestriction(AdRequestParams adRequest) {
        // A test request returns true without the emulator check. Only non-test requests depend on
        // AdUtil.isEmulator().
        if (!adRequest.isTest) {
            AdUtil adUtil = MobileAds.INSTANCE.adUtil;
            if (!AdUtil.isEmulator()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is erased, so any
        // throwable, checked ones included, is thrown as is. The RuntimeException return type lets
        // callers write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }

    // Logs the adapter's failure and gives the RemoteException that reports it to the caller.
    private static RemoteException logRemoteException(String message, Throwable t) {
        // The throwable is logged here. The returned RemoteException carries neither this message
        // nor the cause.
        AdLog.errorWithThrowable(message, t);
        return new RemoteException();
    }
}
