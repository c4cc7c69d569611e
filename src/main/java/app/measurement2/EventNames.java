package app.measurement2;

/** Event names the measurement code checks public events against. */
public final class EventNames {
    /** Names the SDK logs itself; the app may not log them. */
    public static final String[] DENY_EVENT_NAMES = {
            "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
            "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_uninstall", "app_update", "app_upgrade", "dynamic_link_app_open", "dynamic_link_app_update",
            "dynamic_link_first_open", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive",
            "os_update", "session_start", "session_start_with_rollout", "user_engagement"};

    /** Reserved names the app may still log. */
    public static final String[] ALLOW_EVENT_NAMES = {};

    /** Events that may carry an array of item bundles. */
    public static final String[] ARRAY_PARAM_EVENT_NAMES = {
            "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout",
            "purchase", "refund", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion"};

    private EventNames() {
    }
}
