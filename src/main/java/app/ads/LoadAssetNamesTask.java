package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Lists the Android permissions the app holds (declared in its manifest and granted), for the
 * "android_permissions" signal (AdsManager.loadAssetNames runs it once in the background;
 * PermissionsBundleWriter puts the list into the signals bundle).
 */
public final class LoadAssetNamesTask implements Callable<ArrayList<String>> {
    public final AdsManager owner;

    public LoadAssetNamesTask(AdsManager owner) {
        this.owner = owner;
    }

    /** An app the package manager cannot find gives an empty list. */
    @Override
    public final ArrayList<String> call() {
        Context context = this.owner.appContext;
        ArrayList<String> granted = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null && info.requestedPermissionsFlags != null) {
                for (int i = 0; i < info.requestedPermissions.length; i++) {
                    if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                        granted.add(info.requestedPermissions[i]);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // nothing to list
        }
        return granted;
    }
}
