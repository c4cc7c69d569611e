package app.ads;

/**
 * Flag read by ListenerUtil: whether a listener given with its executor is registered (wrapped
 * for the listener sets); on by default.
 */
public final class ListenerFlags {
    public static final FlagValue<Boolean> enabled =
            FlagValue.ofBoolean("gads:listener_registration:enabled", true);

    private ListenerFlags() {
    }
}
