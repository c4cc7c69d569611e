/*
 * Name and version pair identifying a module.
 */
package app.ads;

import android.text.TextUtils;

public final class ModuleId {

    public final String name;

    public final String version;

    public ModuleId(String str, String str2) {
        this.name = str;
        this.version = str2;
    }

    /**
     * Validating factory that rejects a null or empty name or version with
     * IllegalArgumentException, whereas the constructor stores any values unchecked.
     */
    public static ModuleId create(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        return new ModuleId(str, str2);
    }
}
