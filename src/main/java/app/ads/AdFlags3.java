/*
 * Declares four shared boolean flags, each built by FlagValue.ofBoolean from a string key and a
 * default value.
 */
package app.ads;

public final class AdFlags3 {
    /**
     * Defaults to false, as does the signal-adapter red-button flag; the other two default to
     * true.
     */
    public static final FlagValue<Boolean> redButtonFlag = FlagValue.ofBoolean("gads:adapter_initialization:red_button", false);
    public static final FlagValue<Boolean> invalidAdSizeFlag = FlagValue.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final FlagValue<Boolean> dynamicModuleFlag = FlagValue.ofBoolean("gads:sdk_use_dynamic_module", true);
    public static final FlagValue<Boolean> signalRedButtonFlag = FlagValue.ofBoolean("gads:signal_adapters:red_button", false);
}
