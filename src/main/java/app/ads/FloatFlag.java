/*
 * A float flag, passed to Flag with type code 1, its name and a default. It reads and writes its
 * value under its name in shared preferences and in JSON. In a bundle it uses the name behind a
 * fixed prefix, and it returns the default wherever the source lacks the key.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag
extends Flag {
    public FloatFlag(String string, Float f) {
        super(1, string, f);
    }

    @Override
    public final void writePref(SharedPreferences.Editor editor, Object object) {
        // The cast throws ClassCastException if the value is not a Float.
        object = (Float)object;
        editor.putFloat(this.name, ((Float)object).floatValue());
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        // getFloat returns the flag's default when the preference is missing.
        return Float.valueOf(sharedPreferences.getFloat(this.name, ((Float)this.value).floatValue()));
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        String name = this.name;
        double defaultValue = ((Float)this.value).floatValue();
        // optDouble yields the default for a missing or non-numeric key, and the double is
        // narrowed back to float.
        return Float.valueOf((float)jSONObject.optDouble(name, defaultValue));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String name = this.name;
        // The key is the fixed prefix followed by the name; the same key is rebuilt for the read
        // below.
        String flagKey = name.length() != 0 ? "com.google.android.gms.ads.flag.".concat(name) : new String("com.google.android.gms.ads.flag.");
        if (bundle.containsKey(flagKey)) {
            flagKey = this.name;
            flagKey = flagKey.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagKey) : new String("com.google.android.gms.ads.flag.");
            return Float.valueOf(bundle.getFloat(flagKey));
        }
        // Without the key, the flag's default is returned.
        float f = ((Float)this.value).floatValue();
        return Float.valueOf(f);
    }
}
