/*
 * Reads typed config values from the SharedPreferences inside a PreferenceStore; a missing key
 * yields the given default.
 */
package app.ads;

public final class PreferenceValueReader implements ConfigValues {
  public final PreferenceStore prefs;

  public PreferenceValueReader(PreferenceStore prefs) {
    this.prefs = prefs;
  }

  @Override
  public Boolean getBoolean(String key, boolean defaultValue) {
    return prefs.sharedPreferences.getBoolean(key, defaultValue);
  }

  @Override
  public Long getLong(String key, long defaultValue) {
    try {
      return prefs.sharedPreferences.getLong(key, defaultValue);
    } catch (ClassCastException ex) {
      return Long.valueOf(prefs.sharedPreferences.getInt(key, (int) defaultValue));
    }
  }

  @Override
  public Double getDouble(String key, double defaultValue) {
    // The value is stored as a float, so the double default is narrowed and the result carries
    // only float precision.
    return (double) prefs.sharedPreferences.getFloat(key, (float) defaultValue);
  }

  @Override
  public String getString(String key, String s) {
    return prefs.sharedPreferences.getString(key, s);
  }
}
