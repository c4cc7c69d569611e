/*
 * Lazily created singleton holding a FlagRecord; the synchronized getInstance makes concurrent
 * first callers share one instance.
 */
package app.auth;

public final class SettingsManager {
   public static final FlagRecord DEFAULT_SETTINGS = new FlagRecord(0, false, false, 0, 0);
   public static SettingsManager instance;
   public FlagRecord settings;

   public static synchronized SettingsManager getInstance() {
      if (instance == null) {
         instance = new SettingsManager();
      }

      return instance;
   }
}
