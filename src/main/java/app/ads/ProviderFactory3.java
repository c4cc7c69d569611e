/*
 * Builds a new ConfigurableSource on each create call from the application context and a fresh
 * value from its HttpClientConfig.
 */
package app.ads;

import android.content.Context;

public final class ProviderFactory3 implements ValueSupplier {
  public final Context appContext;
  public final ValueSupplier provider;

  public ProviderFactory3(Context appContext) {
    provider = new HttpClientConfig();
    // Keeps the application context rather than the one passed in, so no shorter-lived context is
    // held.
    this.appContext = appContext.getApplicationContext();
  }

  @Override
  public MediaSourceListener create() {
    return new ConfigurableSource(appContext, ((HttpClientConfig) provider).create());
  }
}
