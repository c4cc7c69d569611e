package ads.placeholder;

/**
 * The placeholder view class of the ads SDK. The SDK only names it (AdUtil.PLACEHOLDER_VIEW, by
 * class literal); nothing in the project creates or calls it.
 */
public final class PlaceholderView {

  private PlaceholderView() {}
}
