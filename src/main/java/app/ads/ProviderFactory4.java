package app.ads;

public final class ProviderFactory4 implements Provider2 {

  public final Provider2<String> nameSource;
  public final Provider2<NativeAdPresenter> userSource;
  public final Provider2<NativeAdAssets> tokenSource;

  public ProviderFactory4(Provider2<String> nameSource, Provider2<NativeAdPresenter> userSource, Provider2<NativeAdAssets> tokenSource) {
    this.nameSource = nameSource;
    this.userSource = userSource;
    this.tokenSource = tokenSource;
  }

  /**
   * The cast requires the token provider to be a SessionSource. A new wrapper is built on every
   * call.
   */
  @Override
  public Object provide() {
    String name = this.nameSource.provide();
    NativeAdPresenter user = this.userSource.provide();
    NativeAdAssets token = ((SessionSource)this.tokenSource).current();
    return new NativeAdWrapper(name, user, token);
  }
}
