package app.measurement2;

/**
 * The internal names of the public event names the remote config may name (the ones this code
 * logs under an internal name); sanitize gives null for any other name.
 */
public final class NameSanitizer {
    public static final String[] PUBLIC_NAMES = {
            "ad_query", "ad_impression", "ad_click", "ad_reward", "ad_exposure", "adunit_exposure",
            "app_background", "app_exception", "error", "in_app_purchase", "screen_view", "session_start",
            "user_engagement"};
    public static final String[] INTERNAL_NAMES = {
            "_aq", "_ai", "_ac", "_ar", "_xa", "_xu",
            "_ab", "_ae", "_err", "_iap", "_vs", "_s",
            "_e"};

    private NameSanitizer() {
    }

    public static String sanitize(String eventName) {
        return AppIdHelper.findMatchingValue(eventName, PUBLIC_NAMES, INTERNAL_NAMES);
    }
}
