/*
 * Gathers app and ads-module facts into one ModuleVersionResult. These are whether the caller is
 * an instant app, the ActivityLauncher enabled flag and the configured AFMA version. It also reads
 * the debuggable build flag and the target SDK. The last two are the remote and local versions of
 * the ads dynamite module. Every value is read fresh on each call, from the request's context and
 * settings.
 */
package app.ads;

import android.content.pm.ApplicationInfo;

import ads.debug.ActivityLauncher;
import ads.debug.ApiLevelHelper;
import app.pkg.PackageHelperProvider;
import ads.internal.AdServices;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

/** Collects app and ads dynamite module information. */
public final class ModuleVersionCallable implements Callable {
  public final ConfigProvider request;

  public ModuleVersionCallable(ConfigProvider request) {
    this.request = request;
  }

  @Override
  public final Object call() {
    ModuleVersionResult moduleVersionResult;

    // Instant-app status comes from the package helper for the request's context.
    boolean isAvailable = PackageHelperProvider.getHelper(request.context).isCallerInstantApp();

    ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
    boolean isEnabled = ActivityLauncher.isEnabled(request.context);
    String str = request.settings.afmaVersion;
    ApiLevelHelper settings = AdServices.INSTANCE.settings;
    boolean isDebuggable = BuildInfo.isDebuggable();

    ActivityLauncher activityLauncher = AdServices.INSTANCE.signalUtils;
    ApplicationInfo applicationInfo = request.context.getApplicationInfo();
    // If the context has no ApplicationInfo, the target SDK is reported as 0 instead of failing.
    int i = 0;
    if (applicationInfo != null) {
      i = applicationInfo.targetSdkVersion;
    }

    // Both dynamite lookups use the same module name; one asks for the remote version and one for
    // the local version.
    moduleVersionResult =
        new ModuleVersionResult(
            isAvailable, 
            isEnabled,
            str,
            isDebuggable,
            i,
            DynamiteModule.getRemoteVersion(request.context, "com.google.android.gms.ads.dynamite"),
            DynamiteModule.getLocalVersion(request.context, "com.google.android.gms.ads.dynamite"));

    return moduleVersionResult;
  }
}
