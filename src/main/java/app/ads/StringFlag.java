package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Flag holding a string value; each read returns the flag's default when its key is absent.
 */
public final class StringFlag extends Flag<String> {
  public StringFlag(String name, String defaultValue) {
    super(1, name, defaultValue);
  }

  @Override
  public final String readFromJson(JSONObject object) {
    return object.optString(this.name, this.value);
  }

  @Override
  public final String readFromPrefs(SharedPreferences sharedPreferences) {
    return sharedPreferences.getString(this.name, this.value);
  }

  @Override
  public final String readFromBundle(Bundle bundle) {
    // Bundle keys carry the ads flag prefix.
    String key = "com.google.android.gms.ads.flag.".concat(this.name);
    return bundle.containsKey(key) ? bundle.getString(key) : this.value;
  }

  @Override
  public final void writePref(SharedPreferences.Editor editor, String value) {
    editor.putString(this.name, value);
  }
}
