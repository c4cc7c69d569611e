/*
 * Version policy that reads the local version first, then the remote version, and picks a
 * selection by comparing the two.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FallbackVersionLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versionSource) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versionSource.getLocalVersion(context, moduleName);
        // The boolean passed to getRemoteVersion is true only when getLocalVersion returned 0.
        if (result.localVersion != 0) {
            result.remoteVersion = versionSource.getRemoteVersion(context, moduleName, false);
        } else {
            result.remoteVersion = versionSource.getRemoteVersion(context, moduleName, true);
        }
        int local = result.localVersion;
        int remote = result.remoteVersion;
        // Both zero gives 0. Otherwise ties and a higher local version give -1, for example local
        // 5 against remote 5, while local 2 against remote 7 gives 1.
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
