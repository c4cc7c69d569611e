package app.measurement2;

/** Event parameter names with their own rules. */
public final class ParamNames {
    /** Params whose value may be an array of bundles. */
    public static final String[] ARRAY_PARAM_NAMES = {"items"};

    /** Params an item bundle may carry. */
    public static final String[] ITEM_PARAM_NAMES = {
            "affiliation", "coupon", "creative_name", "creative_slot", "currency", "discount", "index",
            "item_brand", "item_category", "item_category2", "item_category3", "item_category4",
            "item_category5", "item_id", "item_list_id", "item_list_name", "item_name", "item_variant",
            "location_id", "price", "promotion_id", "promotion_name", "quantity"};

    private ParamNames() {
    }
}
