/*
 * A Flag holding a Long, read from JSON, shared preferences or a Bundle, each falling back to the
 * stored default when the key is missing, and written to preferences under the bare name.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends Flag<Long> {
  public LongFlag(String name, Long defaultValue) {
    super(1, name, defaultValue);
  }

  @Override
  public final Long readFromJson(JSONObject object) {
    return object.optLong(this.name, ((Long) this.value).longValue());
  }

  @Override
  public final Long readFromPrefs(SharedPreferences sharedPreferences) {
    return Long.valueOf(sharedPreferences.getLong(this.name, ((Long) this.value).longValue()));
  }

  @Override
  public final Long readFromBundle(Bundle bundle) {
    // Bundle keys put a fixed prefix before the name; both ternary branches give prefix plus name,
    // so an empty name yields the prefix alone.
    if (bundle.containsKey(this.name.length() != 0 ? "com.google.android.gms.ads.flag.".concat(this.name) : new String("com.google.android.gms.ads.flag."))) {
      Bundle bundle2 = bundle;
      String str = this.name;
      return Long.valueOf(bundle2.getLong(str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag.")));
    }
    return (Long) this.value;
  }

  @Override
  public final void writePref(SharedPreferences.Editor editor, Long value) {
    editor.putLong(this.name, value.longValue());
  }
}
