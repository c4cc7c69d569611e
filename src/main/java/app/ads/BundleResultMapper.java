package app.ads;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Turns the app's granted permissions (AdsManager.loadAssetNames) into the signal that writes
 * them into the request bundle ("android_permissions", PermissionsBundleWriter).
 */
public final class BundleResultMapper implements Function<ArrayList<String>, ValueCallback2<Bundle>> {
    public static final BundleResultMapper INSTANCE = new BundleResultMapper();

    @Override
    public final ValueCallback2<Bundle> apply(ArrayList<String> permissions) {
        return new PermissionsBundleWriter(permissions);
    }
}
