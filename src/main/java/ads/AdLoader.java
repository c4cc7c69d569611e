package ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.ads.AdLoaderBuilder;
import app.ads.AdLoaderBuilderFactory;
import app.ads.AdLoader4;
import app.ads.AdSizeSpec;
import app.ads.MobileAds;
import app.ads.MobileAdsComponent;
import app.ads.MpNoop;

import common.checks.Preconditions;

/** AdLoader loads ads. */
public class AdLoader {
  public final Context context;
  public final AdLoader4 adLoaderFactory;
  public final AdSizeSpec adListener;

  public AdLoader(Context context, AdLoader4 adLoaderFactory, AdSizeSpec adListener) {
    this.context = context;
    this.adLoaderFactory = adLoaderFactory;
    this.adListener = adListener;
  }

  /** Builder for an {@link AdLoader}. */
  public static class Builder {

    public final Context context;
    public final AdLoaderBuilder adLoader;

    /**
     * @param context context.
     * @param adUnitId the ad unit ID where ads should be requested from.
     */
    public Builder(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId) {
      // Context is checked before use, but adUnitId is not checked here.
      Preconditions.checkNotNull(context, "context cannot be null");
      this.context = context;
      MobileAdsComponent adsInstance = MobileAds.INSTANCE.component;
      MpNoop callbackCollector = new MpNoop();
      AdLoaderBuilderFactory b = new AdLoaderBuilderFactory(adsInstance, context, adUnitId, callbackCollector);
      // The result of create is cast to AdLoaderBuilder, so any other return type throws
      // ClassCastException.
      AdLoaderBuilder builder = (AdLoaderBuilder) b.create(context, false);
      this.adLoader = builder;
    }
  }
}
