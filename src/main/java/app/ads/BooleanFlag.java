/*
 * Boolean flag that reads its value from JSON, shared preferences or a bundle and writes it to
 * preferences. Every read falls back to the flag's stored default.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag {
    @Override
    public final Object readFromJson(JSONObject json) {
        return Boolean.valueOf(json.optBoolean(this.name, ((Boolean) this.value).booleanValue()));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences prefs) {
        return Boolean.valueOf(prefs.getBoolean(this.name, ((Boolean) this.value).booleanValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        boolean value;
        String str = this.name;
        // Bundle keys put a fixed prefix before the flag name, so a flag named x is looked up
        // under the prefix followed by x. An empty name yields the prefix alone.
        String concat = str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag.");
        // The key is rebuilt below by the same rule, so the check and the read use equal keys. A
        // missing key returns the flag's default rather than the false that getBoolean would give.
        if (bundle.containsKey(concat)) {
            str = this.name;
            str = str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag.");
            value = bundle.getBoolean(str);
        } else {
            value = ((Boolean) this.value).booleanValue();
        }
        return Boolean.valueOf(value);
    }

    @Override
    public final void writePref(SharedPreferences.Editor editor, Object value) {
        // The value is cast, so a non-Boolean argument throws ClassCastException.
        editor.putBoolean(this.name, ((Boolean) value).booleanValue());
    }

    public BooleanFlag(int id, String name, Boolean defaultValue) {
        super(id, name, defaultValue);
    }
}
