package app.parcel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Tells whether the services package is installed, enabled and recent enough, and offers the
 * intent and notification that let the user fix it. Codes: 0 success, 1 missing, 2 update
 * required, 3 disabled.
 */
public class ApiAvailability {
    /** The services version this code is built against. */
    public static final int VERSION_CODE = 12451000;
    public static final String PACKAGE_NAME = "com.google.android.gms";
    public static final String CHANNEL_ID = "com.google.android.gms.availability";
    public static final int NOTIFICATION_ID = 39789;

    public static final ApiAvailability INSTANCE = new ApiAvailability();

    public static ApiAvailability getInstance() {
        return INSTANCE;
    }

    /** The installed services version, or 0 when the package is missing. */
    public int getApkVersion(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        if (info.getLongVersionCode() < minApkVersion) {
            return 2;
        }
        return 0;
    }

    /** The intent that fixes the error: the store page to install or update, the app settings to enable. */
    public Intent getErrorResolutionIntent(int errorCode) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME))
                        .setPackage("com.android.vending")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE_NAME, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            default:
                return null;
        }
    }

    /** A pending intent for {@link #getErrorResolutionIntent}, or null when the error has no fix. */
    public PendingIntent getResolutionIntent(Context context, int errorCode, int requestCode, String tag) {
        Intent intent = getErrorResolutionIntent(errorCode);
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Posts a notification that starts the resolution when tapped. */
    public void showNotification(Context context, int errorCode, String tag, PendingIntent resolution) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String title = errorCode == 3 ? "Enable Google Play services" : "Update Google Play services";
        android.app.Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Google Play services availability",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new android.app.Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new android.app.Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(title)
                .setContentText("This app won't run unless you " + (errorCode == 3 ? "enable" : "update") + " Google Play services.")
                .setContentIntent(resolution)
                .setAutoCancel(true);
        manager.notify(tag, NOTIFICATION_ID, builder.build());
    }
}
