package app.ads;

import java.util.Random;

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
}
