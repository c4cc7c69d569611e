package app.ads;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

/** A {@link Callable} that builds a value from the app's package name and version code. */
public final class PackageVersionCallable implements Callable {

  public final ModelLoader provider;

  public PackageVersionCallable(ModelLoader provider) {
    this.provider = provider;
  }

  @Override
  public Object call() throws PackageManager.NameNotFoundException {
    // Flags 0 request basic package info only; an unknown package name throws
    // NameNotFoundException.
    PackageInfo packageInfo =
        provider.appContext.getPackageManager().getPackageInfo(provider.appContext.getPackageName(), 0);

    // The version code is passed as its decimal string.
    return Logger2.ThreadUtils.buildVersionKey(
        provider.appContext,
        provider.appContext.getPackageName(),
        Integer.toString(packageInfo.versionCode));
  }
}
