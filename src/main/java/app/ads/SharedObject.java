package app.ads;

/**
 * The object SharedObjectHolder shares (one instance, made when the holder loads). No caller reads a member of it.
 */
public final class SharedObject {
}
