package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ads flags (ServiceRegistry2.INSTANCE.tertiary). Until initialize is called every flag
 * reads as its default; afterwards a flag set in the stored flag configuration (JSON) wins, then
 * the value kept in the "google_ads_flags" preferences, then the default.
 */
public final class TertiaryService {
  public final Object lock = new Object();
  public volatile SharedPreferences prefs;
  public volatile JSONObject configuration = new JSONObject();

  /** Loads the stored flags once; later calls do nothing. */
  public void initialize(Context context) {
    synchronized (lock) {
      if (prefs != null) {
        return;
      }
      Context appContext = context.getApplicationContext();
      SharedPreferences loaded =
          (appContext != null ? appContext : context).getSharedPreferences("google_ads_flags", 0);
      try {
        configuration = new JSONObject(loaded.getString("flag_configuration", "{}"));
      } catch (JSONException e) {
        // A damaged configuration is ignored; the preferences and defaults still apply.
        configuration = new JSONObject();
      }
      prefs = loaded;
    }
  }

  public <T> T get(Flag<T> flag) {
    SharedPreferences stored = prefs;
    if (stored == null) {
      return flag.value;
    }
    JSONObject json = configuration;
    if (json.has(flag.name)) {
      return flag.readFromJson(json);
    }
    return flag.readFromPrefs(stored);
  }
}
