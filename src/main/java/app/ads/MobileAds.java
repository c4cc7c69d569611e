package app.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Random;

import app.state.ApiKey;
import app.state.State;
import app.state.StateListener;

/**
 * The client's process-wide registry: the ad utilities, the component that creates the ad
 * loaders and managers, the version of this client, and the process's shared random source
 * (request ids, sampling of reports).
 */
public final class MobileAds {
    public static final MobileAds INSTANCE = new MobileAds();

    public final AdUtil adUtil;
    public final MobileAdsComponent component;
    public final AppSettings versionInfo;
    public final Random random = new Random();

    private MobileAds() {
        this.adUtil = new AdUtil();
        this.component = new MobileAdsComponent(new SignalsHelper(), new ConfigHelper(),
                new MobileAdsSettingManagerCreator(), new NativeAdViewDelegateCreatorStub(), new RewardedAdFactory(),
                new UserAgentSource(), new NativeViewHolderCreator());
        this.versionInfo = AppSettings.current();
    }

    /**
     * Starts the ads SDK for the application: the ads module of Play services is looked up, and
     * the listener hears on the main thread (CallbackRunner2) the SDK's state, READY when the
     * module is there and NOT_READY when the ads can only fall back to no fill.
     */
    public static void initialize(Context context, StateListener listener) {
        StateHolder holder = new StateHolder();
        boolean ready = INSTANCE.component.signalsHelper.isAvailable(context);
        holder.state = new ApiKey(Collections.singletonMap("com.google.android.gms.ads.MobileAds",
                ready ? State.READY : State.NOT_READY));
        AdUtil.MAIN_HANDLER.post(new CallbackRunner2(holder, listener));
    }
}
