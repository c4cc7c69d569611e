/*
 * Wires two parallel chains, first and second, each running adapter to loader to manager. The
 * inputs are a context and name fixed at construction plus providers from the AppComponent. Both
 * chains receive the same SharedCache provider object and LoaderConfigs.instance. Adapters stay
 * unscoped, while the cache, loaders and managers are wrapped in ScopedProvider.scoped. Each
 * provider takes earlier fields in its constructor, so reordering these assignments would pass
 * null.
 */
package app.ads;

import android.content.Context;

/** Builds the providers of one component from the shared app component. */
public final class ServiceGraph {
  public final AppComponent component;
  public final Provider2<Context> contextProvider;
  public final Provider2<String> nameProvider;
  public final Provider2<RequestAdapter<FirstRequest, FirstResponse>> firstAdapterProvider;
  public final Provider2<SharedCache> sharedCacheProvider;
  public final Provider2<FirstLoader> firstLoaderProvider;
  public final Provider2<FirstManager> firstManagerProvider;
  public final Provider2<RequestAdapter<SecondRequest, SecondResponse>> secondAdapterProvider;
  public final Provider2<SecondLoader> secondLoaderProvider;
  public final Provider2<SecondManager> secondManagerProvider;

  public ServiceGraph(AppComponent component, Context context, String name) {
    this.component = component;
    // ValueHolder3.of wraps the plain constructor arguments so they can be passed wherever a
    // Provider2 is expected.
    contextProvider = ValueHolder3.of(context);
    nameProvider = ValueHolder3.of(name);
    firstAdapterProvider =
        new FirstAdapterProvider(
            contextProvider,
            this.component.sharedSettingsProvider,
            this.component.responseTrackerProvider);
    // This one provider object is passed to both loaders and both managers.
    sharedCacheProvider =
        ScopedProvider.scoped(new SharedCacheProvider(this.component.sharedSettingsProvider));
    firstLoaderProvider =
        ScopedProvider.scoped(
            new FirstLoaderProvider(
                contextProvider,
                this.component.executorProvider,
                this.component.adListenerProvider,
                firstAdapterProvider,
                sharedCacheProvider,
                LoaderConfigs.instance));
    // Only the first manager also receives adSettingsProvider, and the second manager's
    // constructor omits it.
    firstManagerProvider =
        ScopedProvider.scoped(
            new FirstManagerProvider(
                this.component.adListenerProvider,
                contextProvider,
                nameProvider,
                firstLoaderProvider,
                sharedCacheProvider,
                this.component.adSettingsProvider));
    // The second adapter takes the same three inputs as the first, with its own request and
    // response types.
    secondAdapterProvider =
        new SecondAdapterProvider(
            contextProvider,
            this.component.sharedSettingsProvider,
            this.component.responseTrackerProvider);
    secondLoaderProvider =
        ScopedProvider.scoped(
            new SecondLoaderProvider(
                contextProvider,
                this.component.executorProvider,
                this.component.adListenerProvider,
                secondAdapterProvider,
                sharedCacheProvider,
                LoaderConfigs.instance));
    secondManagerProvider =
        ScopedProvider.scoped(
            new SecondManagerProvider(
                this.component.adListenerProvider,
                contextProvider,
                nameProvider,
                secondLoaderProvider,
                sharedCacheProvider));
  }
}
