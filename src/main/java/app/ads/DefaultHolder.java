package app.ads;

/**
 * A single DefaultFactory2 is created when the class loads and shared by every user.
 */
public final class DefaultHolder {
    public static final DefaultFactory2 DEFAULT_INSTANCE = new DefaultFactory2();
}
