package app.measurement2;

import app.measurement.ProviderApi;
import app.measurement.ProviderHolder;

public final class ConfigValueSupplier5 implements Supplier {
  public static final ConfigValueSupplier5 INSTANCE = new ConfigValueSupplier5();

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider holds anything other than a ProviderApi.
    return ((ProviderApi) ProviderHolder.instance.provider.get()).get();
  }
}
