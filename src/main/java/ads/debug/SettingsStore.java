/*
 * Declares getters and setters for stored ad settings: timestamps, counters, opt-out flags, the
 * native advanced settings JSON and ad id info. SharedPreferenceManager in this package implements
 * it with a locked in-memory cache that it writes through to SharedPreferences.
 */
package ads.debug;

import app.ads.AdIdInfo;

import org.json.JSONObject;

public interface SettingsStore {
    void setSdAppMeasureNpa(int value);

    void setAppLastBackgroundTimeMs(long timeMs);

    void setContentUrlOptedOut(boolean optedOut);

    long getFirstAdReqTimeMs();

    JSONObject getNativeAdvancedSettings();

    void setSdAppMeasureNpaTs(long timestamp);

    int getRequestInSessionCount();

    void setGadIdless(boolean gadIdless);

    void updateNativeAdvancedTemplate(String settingsKey, String templateId, boolean usesMediaView);

    long getAppLastBackgroundTimeMs();

    void setVersionCode(int versionCode);

    void setContentVerticalOptedOut(boolean optedOut);

    void setRequestInSessionCount(int count);

    long getSdAppMeasureNpaTs();

    boolean isGadIdless();

    void clearNativeAdvancedSettings();

    void setFirstAdReqTimeMs(long timeMs);

    AdIdInfo getAdIdInfo();

    int getVersionCode();
}
