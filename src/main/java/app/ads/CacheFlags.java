/*
 * Declares constant flags, each made once when the class loads by a Flag factory called with 0, a
 * key string and a default. The class holds no other state.
 */
package app.ads;

/**
 * Flags of the ads signal and native-view code (read through ServiceRegistry2.INSTANCE.tertiary),
 * keyed and defaulted like AdFlags: booleans off, the CUI ping every minute to no URL, a view
 * counted visible from one visible pixel.
 */
public final class CacheFlags {
    /**
     * All nineteen boolean flags are made the same way with false as the default; only the field
     * name and key differ between them.
     */
    public static final Flag<Boolean> altModeEnabled = Flag.createBoolean(0, "gads:alt_mode_enabled", false);
    public static final Flag<Boolean> base64Flag = Flag.createBoolean(0, "gads:base64_flag", false);
    public static final Flag<Boolean> bindFlag = Flag.createBoolean(0, "gads:bind_flag", false);
    public static final Flag<Boolean> CHECK_VISIBLE_AREA = Flag.createBoolean(0, "gads:check_visible_area", false);
    public static final Flag<Boolean> clearcutEnabled = Flag.createBoolean(0, "gads:clearcut_enabled", false);
    public static final Flag<Boolean> clickFlag = Flag.createBoolean(0, "gads:click_flag", false);
    public static final Flag<Boolean> consentRequired = Flag.createBoolean(0, "gads:consent_required", false);
    public static final Flag<Boolean> forceSyncEnabled = Flag.createBoolean(0, "gads:force_sync_enabled", false);
    public static final Flag<Boolean> IMPRESSION_ON_VISIBLE_VIEW = Flag.createBoolean(0, "gads:impression_on_visible_view", false);
    public static final Flag<Boolean> logViewEnabled = Flag.createBoolean(0, "gads:log_view_enabled", false);
    public static final Flag<Boolean> mainThreadCheckEnabled = Flag.createBoolean(0, "gads:main_thread_check_enabled", false);
    public static final Flag<Boolean> overlayFlag = Flag.createBoolean(0, "gads:overlay_flag", false);
    public static final Flag<Boolean> pcamInstallEnabled = Flag.createBoolean(0, "gads:pcam_install_enabled", false);
    public static final Flag<Boolean> POST_TO_MAIN_THREAD = Flag.createBoolean(0, "gads:post_to_main_thread", false);
    public static final Flag<Boolean> primaryEnabled = Flag.createBoolean(0, "gads:primary_enabled", false);
    public static final Flag<Boolean> REPORT_PRESENTED_VIEW = Flag.createBoolean(0, "gads:report_presented_view", false);
    public static final Flag<Boolean> TRACK_ASSET_VISIBILITY = Flag.createBoolean(0, "gads:track_asset_visibility", false);
    public static final Flag<Boolean> useModuleCache = Flag.createBoolean(0, "gads:use_module_cache", false);
    public static final Flag<Boolean> viewSignalsEnabled = Flag.createBoolean(0, "gads:view_signals_enabled", false);
    /**
     * createInt and createString take the same argument order as createBoolean: the leading 0,
     * then the key, then the default.
     */
    public static final Flag<Integer> MIN_VISIBLE_AREA = Flag.createInt(0, "gads:min_visible_area", 1);
    /**
     * The name gives the unit: 60000 milliseconds is 60 seconds.
     */
    public static final Flag<Integer> PING_INTERVAL_MILLIS = Flag.createInt(0, "gads:ping_interval_millis", 60000);
    public static final Flag<String> PING_URL = Flag.createString(0, "gads:ping_url", "");

    /**
     * Private, so the class is only a holder of static flags and no instance is ever made.
     */
    private CacheFlags() {
    }
}
