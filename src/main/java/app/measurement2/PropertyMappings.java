package app.measurement2;

/** Public user property names (SOURCE_NAMES) and the internal names they are set under. */
public final class PropertyMappings {
    public static final String[] SOURCE_NAMES = {
            "user_id", "session_id", "session_number", "non_personalized_ads", "last_deep_link_referrer"};
    public static final String[] TARGET_NAMES = {
            "_id", "_sid", "_sno", "_npa", "_ldl"};

    private PropertyMappings() {
    }
}
