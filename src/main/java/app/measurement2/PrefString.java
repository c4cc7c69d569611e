/*
 * Caches one string preference. The first getValue reads it and marks it loaded even when the
 * result is null, so a missing key is read only once.
 */
package app.measurement2;

import android.content.SharedPreferences;
import app.ads.MainThreadGuard;

public final class PrefString {
  public final MeasurementPrefs prefs;
  public String cachedValue;
  public boolean loaded;
  public final String key;

  public final String getValue() {
    if (!loaded) {
      loaded = true;
      String string = prefs.getPreferences().getString(key, null);
      cachedValue = string;
    }
    return cachedValue;
  }

  /**
   * apply updates the in-memory store at once, so a later first read still sees this value.
   */
  public final void setValue(String str) {
    SharedPreferences.Editor editor = prefs.getPreferences().edit();
    editor.putString(key, str);
    editor.apply();
    cachedValue = str;
  }

  public PrefString(MeasurementPrefs prefsPrefs, String name) {
    prefs = prefsPrefs;
    MainThreadGuard.ParcelUtils.checkNotEmpty(name);
    key = name;
  }
}
