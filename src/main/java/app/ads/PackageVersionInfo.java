/*
 * Supplies itself as an already completed future and, when given a Bundle, writes the app's
 * package details into it. The package name is always written. The version code and version name
 * are added only when package info exists, and the name only when it is non-null.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageVersionInfo implements AsyncSupplier, ValueCallback2 {
    public final PackageInfo packageInfo;
    public final ApplicationInfo applicationInfo;

    @Override
    public final Deferred<ValueCallback2<Bundle>> get() {
        return ThreadUtils.<ValueCallback2<Bundle>>immediateFuture(this);
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        String packageName = this.applicationInfo.packageName;
        PackageInfo packageInfo = this.packageInfo;
        // packageInfo may be null, in which case only the package name is written.
        Integer versionValue = packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode);
        bundle.putString("", packageName);
        if (versionValue != null) {
            bundle.putInt("", versionValue.intValue());
        }
        PackageInfo packageInfo2 = this.packageInfo;
        String versionName = packageInfo2 == null ? null : packageInfo2.versionName;
        // versionName can be null even when package info exists, so it is checked separately.
        if (versionName != null) {
            bundle.putString("", versionName);
        }
    }

    public PackageVersionInfo(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }
}
