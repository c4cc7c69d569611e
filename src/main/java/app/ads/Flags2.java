/*
 * Two boolean flags, both off by default, looked up by the given names.
 */
package app.ads;

public final class Flags2 {
    public static final FlagValue<Boolean> adKeyEnabled = FlagValue.ofBoolean("gads:ad_key_enabled", false);
    public static final FlagValue<Boolean> adshieldInstrumentationEnabled
            = FlagValue.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
