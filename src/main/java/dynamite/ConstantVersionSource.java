package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * getRemoteVersion always yields 0, so policies here see only the fixed version from getLocalVersion.
 */
public final class ConstantVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    public final int version;

    public ConstantVersionSource(int version) {
        this.version = version;
    }

    @Override
    public final int getRemoteVersion(Context context, String module, boolean prefer) {
        return 0;
    }

    @Override
    public final int getLocalVersion(Context context, String module) {
        return this.version;
    }
}
