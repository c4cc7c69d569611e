/*
 * Holds the helpers built for the ads component and offers two entry points: sendNoAdsFallback
 * posts a no_ads_fallback diagnostics bundle tagged with the flow name and the registry's version
 * string, and newAdLoader creates an AdCallbackService through AdLoaderCall.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

public final class MobileAdsComponent {
   public ErrorLogger ads;
   public final ConfigHelper configHelper;
   public final SignalsHelper signalsHelper;
   public final MobileAdsSettingManagerCreator settingsManager;
   public final UserAgentSource userAgentProvider;

   public MobileAdsComponent(SignalsHelper signalsHelper, ConfigHelper configHelper, MobileAdsSettingManagerCreator settingsManager, NativeAdViewDelegateCreatorStub viewFactory, RewardedAdFactory rewardedFactory, UserAgentSource userAgentProvider, NativeViewHolderCreator holderFactory) {
      this.signalsHelper = signalsHelper;
      this.configHelper = configHelper;
      this.settingsManager = settingsManager;
      this.userAgentProvider = userAgentProvider;
   }

   public static void sendNoAdsFallback(Context context, String flow) {
      Bundle bundle = new Bundle();
      bundle.putString("action", "no_ads_fallback");
      bundle.putString("flow", flow);
      MobileAds registry = MobileAds.INSTANCE;
      AdUtil adUtil = registry.adUtil;
      String version = registry.versionInfo.afmaVersion;
      // adUtil comes from the MobileAds registry; if it is unset the method throws
      // NullPointerException before anything is sent.
      if (adUtil == null) {
         throw null;
      }
      AdUtil.sendDiagnostics(context, version, "gmob-apps", bundle, new PingCallback());
   }

   public final AdCallbackService newAdLoader(Context context, AdapterCreator creator) {
      // The false flag is passed to create, and its result is cast to AdCallbackService.
      return (AdCallbackService)(new AdLoaderCall(context, creator)).create(context, false);
   }
}
