/*
 * Version policy that asks for the remote version first and sets selection 1 whenever that version
 * is nonzero, without reading the local version at all.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalPreferringLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versionSource) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        if ((result.remoteVersion = versionSource.getRemoteVersion(context, moduleName, true)) != 0) {
            result.selection = 1;
        } else if ((result.localVersion = versionSource.getLocalVersion(context, moduleName)) != 0) {
            result.selection = -1;
        }
        return result;
    }
}
