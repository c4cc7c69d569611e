package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Passes calls straight to DynamiteModule; the boolean is forwarded unchanged to try__4.
 */
public final class RemoteVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    public RemoteVersionSource() {
    }

    @Override
    public final int do__6(Context context, String module) {
        return DynamiteModule.getLocalVersion(context, module);
    }

    @Override
    public final int if__4(Context context, String module, boolean forceUpdate) {
        return DynamiteModule.try__4(context, module, forceUpdate);
    }
}
