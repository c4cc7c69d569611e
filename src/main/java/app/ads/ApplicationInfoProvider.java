package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.checks.Checks;

public final class ApplicationInfoProvider implements Supplier<ApplicationInfo> {
  public final Provider2<Context> contextProvider;

  public ApplicationInfoProvider(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ApplicationInfo get() {
    ApplicationInfo applicationInfo = contextProvider.provide().getApplicationInfo();
    Checks.checkNotNull(applicationInfo);
    return applicationInfo;
  }
}
