package app.ads;

/**
 * The object Holder2 shares (one instance, made when Holder2 loads). No caller reads a member of it.
 */
public final class Singleton {
}
