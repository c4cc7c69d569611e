package app.ads;

/**
 * A single DefaultFactory2 is created when the class loads and shared by every user. INSTANCE is
 * the holder a pending sample format is read with when no DRM session stands: it holds nothing.
 */
public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    public static final DefaultFactory2 DEFAULT_INSTANCE = new DefaultFactory2();
}
