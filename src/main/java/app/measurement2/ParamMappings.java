package app.measurement2;

/** Public event parameter names (SOURCE_NAMES) and the internal names they are logged under. */
public final class ParamMappings {
    public static final String[] SOURCE_NAMES = {
            "screen_name", "screen_class", "screen_id", "previous_screen_name", "previous_screen_class",
            "previous_screen_id", "engagement_time_msec"};
    public static final String[] TARGET_NAMES = {
            "_sn", "_sc", "_si", "_pn", "_pc",
            "_pi", "_et"};

    private ParamMappings() {
    }
}
