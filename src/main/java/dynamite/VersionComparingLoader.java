/*
 * Version policy that always queries both versions, asking for the remote one with true, and
 * compares them.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionComparingLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versionSource) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versionSource.getLocalVersion(context, moduleName);
        result.remoteVersion = versionSource.getRemoteVersion(context, moduleName, true);
        int local = result.localVersion;
        int remote = result.remoteVersion;
        // Both 0 gives 0. Otherwise local 3 against remote 3 gives -1, because ties go to -1, and
        // local 3 against remote 4 gives 1.
        if (local == 0 && remote == 0) {
            result.selection = 0;
        } else if (local >= remote) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
