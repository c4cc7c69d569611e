package app.ads;

import java.util.Set;

public final class SetProviderFactory2 implements Supplier {
  public final Provider2 provider;

  public SetProviderFactory2(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Set build = ((SetFactory) this.provider).build();
    return new ProviderSet(build);
  }
}
