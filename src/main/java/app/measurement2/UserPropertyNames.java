package app.measurement2;

/** User property names the SDK sets itself; the app may not set them. */
public final class UserPropertyNames {
    public static final String[] RESERVED_USER_PROPERTY_NAMES = {
            "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id",
            "first_open_after_install", "lifetime_user_engagement", "session_user_engagement",
            "non_personalized_ads", "session_number", "session_id"};

    private UserPropertyNames() {
    }
}
