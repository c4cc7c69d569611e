/*
 * Runs on a background thread and fills a SharedPreferenceManager from the private "admob"
 * preferences file. Under the manager's lock it installs the preferences object and an editor,
 * then copies each stored value over the matching field. Once the lock is released it calls
 * scheduleRefresh.
 */
package ads.debug;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the stored ad settings of a {@link SharedPreferenceManager} from the "admob" preferences
 * in the background: each value read replaces the in-memory default, and the editor is set so
 * later changes are written through. Then the content fetch is started if it may run.
 */
public final class PreferenceLoader implements Runnable {
    public final SharedPreferenceManager manager;
    public final Context context;

    public PreferenceLoader(SharedPreferenceManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        // getSharedPreferences may read the file from disk on first access, which is one reason
        // this work runs as a Runnable rather than inline.
        SharedPreferences preferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        SharedPreferenceManager m = this.manager;
        // Readers that also take m.lock see either the values from before the load or the fully
        // loaded set, never a mix.
        synchronized (m.lock) {
            m.preferences = preferences;
            m.editor = preferences.edit();
            // Each getter passes the field's current value as its default, so an absent key leaves
            // the field unchanged. For example, if "gad_idless" was never stored and m.gadIdless
            // is true, it stays true.
            m.contentUrlOptedOut = preferences.getBoolean("content_url_opted_out", m.contentUrlOptedOut);
            m.contentVerticalOptedOut = preferences.getBoolean("content_vertical_opted_out", m.contentVerticalOptedOut);
            m.gadIdless = preferences.getBoolean("gad_idless", m.gadIdless);
            m.linkedDevice = preferences.getBoolean("linked_device", m.linkedDevice);
            m.contentUrlHashes = preferences.getString("content_url_hashes", m.contentUrlHashes);
            m.contentVerticalHashes = preferences.getString("content_vertical_hashes", m.contentVerticalHashes);
            m.displayCutout = preferences.getString("display_cutout", m.displayCutout);
            m.linkedAdUnit = preferences.getString("linked_ad_unit", m.linkedAdUnit);
            m.requestInSessionCount = preferences.getInt("request_in_session_count", m.requestInSessionCount);
            m.sdAppMeasureNpa = preferences.getInt("sd_app_measure_npa", m.sdAppMeasureNpa);
            m.versionCode = preferences.getInt("version_code", m.versionCode);
            m.appLastBackgroundTimeMs = preferences.getLong("app_last_background_time_ms", m.appLastBackgroundTimeMs);
            m.firstAdReqTimeMs = preferences.getLong("first_ad_req_time_ms", m.firstAdReqTimeMs);
            m.sdAppMeasureNpaTs = preferences.getLong("sd_app_measure_npa_ts", m.sdAppMeasureNpaTs);
            try {
                // This key's default is "{}" rather than the current field, so a missing entry
                // replaces the settings with an empty JSON object.
                m.nativeAdvancedSettings = new JSONObject(preferences.getString("native_advanced_settings", "{}"));
            } catch (JSONException e) {
                // If the stored text is not valid JSON, the field keeps its previous object and
                // only a warning is logged.
                AdLog.warnWithThrowable("Could not convert native advanced settings to json object", e);
            }
        }
        // Runs after the lock is released and after every field is loaded, so the refresh sees the
        // stored values.
        m.scheduleRefresh();
    }
}
