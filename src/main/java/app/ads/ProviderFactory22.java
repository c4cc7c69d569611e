/*
 * Wraps the source's current value in a new VideoEventForwarder; the source must be a
 * SessionSource or the cast fails.
 */
package app.ads;

public final class ProviderFactory22 implements Provider2 {

  public final Provider2<NativeAdAssets> source;

  public ProviderFactory22(Provider2<NativeAdAssets> source) {
    this.source = source;
  }

  @Override
  public Object provide() {
    NativeAdAssets state = ((SessionSource)this.source).current();
    return new VideoEventForwarder(state);
  }
}
