package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * if__4 always yields 0, so policies here see only the fixed version from do__6.
 */
public final class ConstantVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    public final int version;

    public ConstantVersionSource(int version) {
        this.version = version;
    }

    @Override
    public final int if__4(Context context, String module, boolean prefer) {
        return 0;
    }

    @Override
    public final int do__6(Context context, String module) {
        return this.version;
    }
}
