/*
 * Builds a new NativeAdViewRenderer on each provide() call from four provided values plus a
 * registry taken straight from a RegistryModule. Arguments are evaluated left to right, so
 * context, config, request and scheduler are provided in that order before the registry is read.
 */
package app.ads;

import android.content.Context;

/** Module that provides creation of {@link NativeAdViewRenderer}s. */
public final class ContextProviderModule implements Provider2 {
  public final Provider2<Context> contextProvider;
  public final Provider2<ProviderHolder4> configProvider;
  public final Provider2<ConfigSource> requestProvider;
  public final Provider2<Client2> schedulerProvider;
  public final Provider2<ProcessorRegistry> registryProvider;

  public ContextProviderModule(
      Provider2<Context> contextProvider,
      Provider2<ProviderHolder4> configProvider,
      Provider2<ConfigSource> requestProvider,
      Provider2<Client2> schedulerProvider,
      Provider2<ProcessorRegistry> registryProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.requestProvider = requestProvider;
    this.schedulerProvider = schedulerProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public Object provide() {
    // registryProvider must be a RegistryModule; any other Provider2 makes this cast throw
    // ClassCastException.
    return new NativeAdViewRenderer(
        contextProvider.provide(),
        configProvider.provide(),
        requestProvider.provide(),
        schedulerProvider.provide(),
        // The registry is read from the module directly, not through provide()
        ((RegistryModule) registryProvider).module.registry);
  }
}
