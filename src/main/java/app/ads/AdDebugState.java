package app.ads;

/**
 * The ads debug logging state AdDebugLoggingTask sets under lock: whether debug logging is on and
 * whether the advertising id in use is a fake one.
 */
public final class AdDebugState {
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean adIdFake;

    private AdDebugState() {}
}
