/*
 * Integer flag whose stored value doubles as its default. Reads from preferences, JSON or a bundle
 * fall back to it when the key is missing, and writes store an int preference under the flag's
 * name.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends Flag {
    public IntegerFlag(String str, Integer num) {
        super(1, str, num);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getInt(this.name, ((Integer) this.value).intValue()));
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        // optInt also returns the default when the value cannot be read as a number.
        return Integer.valueOf(json.optInt(this.name, ((Integer) this.value).intValue()));
    }

    @Override
    public final void writePref(SharedPreferences.Editor editor, Object o) {
        Integer num = (Integer) o;
        editor.putInt(this.name, num.intValue());
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String str = this.name;
        // Bundle keys put a fixed prefix before the flag name; an empty name gives the bare
        // prefix. The key is built for both the presence check and the read, so a missing key
        // yields the default instead of getInt's 0.
        return Integer
                .valueOf(bundle.containsKey(str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str)
                        : new String("com.google.android.gms.ads.flag.")) ? bundle.getInt(str.length() != 0
                                ? "com.google.android.gms.ads.flag.".concat(str)
                                : new String("com.google.android.gms.ads.flag."))
                        : ((Integer) this.value).intValue());
    }
}
