package app.ads;

public final class AdFlags2 {
    public static final FlagValue<Boolean> csiEnabled;
    public static final FlagValue<String> csiServerUrl;
    /**
     * Defaults to 0.05 when the flag is not set.
     */
    /** The namespace of the cache store the service side uses (the client side has AdFlags.cacheSetting). */
    public static final FlagValue<String> serviceCacheSetting = FlagValue.ofString("gads:service_cache_setting", "ads_service_cache");
    public static final FlagValue<Double> csiReportingRatio = FlagValue.ofDouble("gads:csi_reporting_ratio", 0.05d);

    static {
        String str = "gads:sdk_csi_server";
        csiServerUrl = FlagValue.ofString(str, "https://csi.gstatic.com/csi");
        str = "gads:enabled_sdk_csi";
        // CSI reporting is off unless the flag enables it.
        csiEnabled = FlagValue.ofBoolean(str, false);
    }
}
