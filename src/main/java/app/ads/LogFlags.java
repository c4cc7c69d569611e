/*
 * Holds the boolean flag for verbose logging, off by default.
 */
package app.ads;

public final class LogFlags {
    public static final FlagValue<Boolean> VERBOSE_ENABLED = FlagValue.ofBoolean("gads:log:verbose_enabled", false);
}
