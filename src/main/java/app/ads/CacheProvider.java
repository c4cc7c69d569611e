package app.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * One ad of an ad response, as the loaders, renderers and trackers read it: what kind of ad it
 * is, its markup or its mediation adapter settings, its sizes, its timeouts, and the URLs to ping.
 * The response parser fills the fields; the readers only read them.
 */
public final class CacheProvider {
    // Kind of ad and how it is shown.
    public int adType;
    public int state;
    public int impressionType;
    public int orientation;
    public boolean isInterstitial;
    public boolean isRewarded;
    public boolean isInterscroller;
    public boolean isScrollable;
    public boolean isProtected;
    public boolean allowsVideo;
    public boolean useCustomLayout;
    public boolean notifyOnLoad;
    public boolean disableHardware;
    public boolean hasFirstParty;
    public boolean loggingEnabled;
    public boolean enabled;
    public boolean strictMode;
    public boolean volatileMode;

    // Timeouts: timeout for loading through an adapter or a delayed signal, timeoutMillis for
    // the render.
    public long timeout;
    public long timeoutMillis;

    // Identity of the ad and of the request it answers.
    public String packageName;
    public String requestKey;
    public String recoveryKey;
    public String mediatorName;
    public String bidResponse;

    // Server data handed on as JSON.
    public JSONObject key;
    public JSONObject data;
    public JSONObject signal;
    public JSONObject adapterConfig;
    public JSONObject adConfig;
    public JSONObject requestParams;

    public AdMarkup markup;
    public List<CacheProviderItem> adSizes;
    public CacheProviderItem dimensions;
    public AdInfo adInfo;
    public SignalConfig signalConfig;
    public SignalsInfo signalsInfo;
    public NativeInfo nativeInfo;
    public FeatureConfig featureConfig;
    public SafeBrowsingConfig resources;
    public AdRequestParams config;

    public List<String> urls;
    public List<String> trackingUrls;

    // Native ads (NativeAdPresenter): whether every asset view must have been seen before the
    // impression counts, the asset views to watch (keys are asset names), and the options handed
    // to the measurement session.
    public boolean trackAssetVisibility;
    public JSONObject assetViews;
    public String omidOptions;
}
