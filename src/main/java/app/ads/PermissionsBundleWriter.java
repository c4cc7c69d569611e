/*
 * Writes its list into a Bundle under "android_permissions". The constructor keeps the caller's
 * list reference, not a copy.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleWriter implements ValueCallback2 {
    public final ArrayList permissions;

    public PermissionsBundleWriter(ArrayList arrayList) {
        this.permissions = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putStringArrayList("android_permissions", this.permissions);
    }
}
