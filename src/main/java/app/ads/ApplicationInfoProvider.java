/*
 * On every call, asks the injected context provider for a Context and returns that Context's
 * ApplicationInfo, after passing it through ThreadUtils.checkNotNull.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.util.ThreadUtils;

public final class ApplicationInfoProvider implements Provider2<ApplicationInfo> {
  public final Provider2<Context> contextProvider;

  public ApplicationInfoProvider(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ApplicationInfo provide() {
    ApplicationInfo applicationInfo = contextProvider.provide().getApplicationInfo();
    ThreadUtils.checkNotNull(applicationInfo);
    return applicationInfo;
  }
}
