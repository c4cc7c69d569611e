package app.measurement2;

/**
 * The consent types with their storage keys.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    /**
     * Both types are listed in declaration order, the same order values() gives.
     */
    public static final ConsentType[] allTypes = {AD_STORAGE, ANALYTICS_STORAGE};
    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
