package ads.interstitial;

/**
 * The interstitial ad class of the ads SDK. The SDK only names it (AdUtil, by class literal);
 * nothing in the project creates or calls it.
 */
public final class InterstitialAdLoader {

  private InterstitialAdLoader() {}
}
