package app.ads;

/**
 * Feature flags for ads
 */
public final class AdsFeatureFlags {
    /**
     * Each flag defaults to false.
     */
    public static final HostInfo<Boolean> forceDynamiteLoadingEnabled = HostInfo.ofBoolean("gad:force_dynamite_loading_enabled", false);
    public static final HostInfo<Boolean> forceLocalLoadingEnabled = HostInfo.ofBoolean("gad:force_local_loading_enabled", false);
    public static final HostInfo<Boolean> sdkCsiWriteToFile = HostInfo.ofBoolean("gads:sdk_csi_write_to_file", false);
}
