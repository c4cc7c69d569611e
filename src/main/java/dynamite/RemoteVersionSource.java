/*
 * Version source backed by the static DynamiteModule lookups, unlike ConstantVersionSource, which
 * returns a fixed local version and a remote version of 0.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Passes calls straight to DynamiteModule; the boolean is forwarded unchanged to getRemoteVersion.
 */
public final class RemoteVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    public RemoteVersionSource() {
    }

    @Override
    public final int getLocalVersion(Context context, String module) {
        return DynamiteModule.getLocalVersion(context, module);
    }

    @Override
    public final int getRemoteVersion(Context context, String module, boolean forceUpdate) {
        return DynamiteModule.getRemoteVersion(context, module, forceUpdate);
    }
}
