package app.measurement2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.List;

/**
 * What the measurement records say about the app: package, installer, version, Google app id and
 * the ids that tie its events together. Read from the package manager and the app's resources when
 * AppMeasurement starts its components.
 */
public final class AppInfoSource extends AbstractMeasurementClient {
    public String packageName;
    /** The id set through UpdateRunnable; a change of it drops the generated ids. */
    public String appId;
    public String installerPackage;
    public String appVersion;
    public String gmpAppId;
    public String secondaryId;
    public String analyticsAppId;
    public int appType;
    public final long appInstallTime;
    public long signatureHash;
    public long moduleVersion;
    public String firebaseAppId;
    public String currentId;
    public long currentIdTimestamp;
    public String idOverride;
    public List safelistedEvents;
    public List paramsList;

    public AppInfoSource(AppMeasurement app, long appInstallTime) {
        super(app);
        this.appInstallTime = appInstallTime;
    }

    @Override
    public final boolean onInitialize() {
        return true;
    }

    @Override
    public final void onInitialized() {
        Context context = app.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        String installer = "Unknown";
        String versionName = "Unknown";
        if (packageManager == null) {
            app.getLogger().error.logWithArg("PackageManager is null, app identity information might be inaccurate. appId", packageName);
        } else {
            try {
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                app.getLogger().error.logWithArg("Error retrieving app installer package name. appId", packageName);
            }
            // No installer means a manual install; the Play Store leaves the field empty.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            try {
                PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                if (info != null && info.versionName != null) {
                    versionName = info.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                app.getLogger().error.logWithArgs("Error retrieving package info. appId, appName", packageName, "Unknown");
            }
        }
        this.packageName = packageName;
        this.installerPackage = installer;
        this.appVersion = versionName;
        this.gmpAppId = AppIdHelper.resolveGoogleAppId(context, "google_app_id", app.appPackage);
        this.secondaryId = stringResource(context, "admob_app_id");
        this.analyticsAppId = stringResource(context, "ga_app_id");
        if (TextUtils.isEmpty(gmpAppId)) {
            app.getLogger().warn.logWithArg("Missing google_app_id. Firebase Analytics disabled. appId", packageName);
        }
    }

    private static String stringResource(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public final String getAppId() {
        checkReady();
        return packageName;
    }

    /** The package that installed the app ("manual_install" when none did). */
    public final String getAppInstanceId() {
        checkReady();
        return installerPackage;
    }

    public final String getGoogleAppId() {
        checkReady();
        return gmpAppId;
    }

    /** Drops the generated ids, so the next record makes them again. */
    public final void invalidate() {
        checkInitialized();
        firebaseAppId = null;
        currentId = null;
        currentIdTimestamp = 0L;
    }

    /** A new session stitching id, now. */
    public final void refreshCurrentId() {
        checkInitialized();
        currentId = app.getEventStore().generateRandomHex();
        currentIdTimestamp = app.clock.currentTimeMillis();
        app.getLogger().verbose.logWithArg("Resetting session stitching token to", currentId);
    }
}
