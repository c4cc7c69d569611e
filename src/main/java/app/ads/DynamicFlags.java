package app.ads;

/**
 * Flag read by the ads main-thread handler: whether an exception thrown while it dispatches a
 * message is reported to the crash reporter before it is rethrown.
 */
public final class DynamicFlags {
    public static final FlagValue<Boolean> enabled =
            FlagValue.ofBoolean("gads:handler_crash_reporting:enabled", false);

    private DynamicFlags() {
    }
}
