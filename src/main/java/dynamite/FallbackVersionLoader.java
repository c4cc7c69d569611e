package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FallbackVersionLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versionSource) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versionSource.do__6(context, moduleName);
        // The boolean passed to if__4 is true only when do__6 returned 0.
        if (result.localVersion != 0) {
            result.remoteVersion = versionSource.if__4(context, moduleName, false);
        } else {
            result.remoteVersion = versionSource.if__4(context, moduleName, true);
        }
        int local = result.localVersion;
        int remote = result.remoteVersion;
        // Same rule as VersionComparingLoader: a tie picks -1, and both zero give 0.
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
