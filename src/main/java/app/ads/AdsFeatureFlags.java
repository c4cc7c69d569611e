/*
 * Three boolean FlagValue switches, all defaulting to false, each looked up by the string key
 * given to FlagValue.ofBoolean.
 */
package app.ads;

/**
 * Feature flags for ads
 */
public final class AdsFeatureFlags {
    public static final FlagValue<Boolean> forceDynamiteLoadingEnabled = FlagValue.ofBoolean("gad:force_dynamite_loading_enabled", false);
    public static final FlagValue<Boolean> forceLocalLoadingEnabled = FlagValue.ofBoolean("gad:force_local_loading_enabled", false);
    public static final FlagValue<Boolean> sdkCsiWriteToFile = FlagValue.ofBoolean("gads:sdk_csi_write_to_file", false);
}
