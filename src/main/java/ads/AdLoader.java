package ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.ads.AdLoaderBuilder;
import app.ads.AdLoaderBuilderFactory;
import app.ads.AdLoaderBuilderHolder;
import app.ads.AdLoaderListener;
import app.ads.MobileAds;
import app.ads.MobileAdsComponent;
import app.ads.MpNoop;

import common.checks.Preconditions;

/** AdLoader loads ads. */
public class AdLoader {
  public final Context context;
  public final AdLoaderBuilderHolder adLoaderFactory;
  public final AdLoaderListener adListener;

  public AdLoader(Context context, AdLoaderBuilderHolder adLoaderFactory, AdLoaderListener adListener) {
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
