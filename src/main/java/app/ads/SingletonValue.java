package app.ads;

/**
 * The value SingletonValueHolder shares (one instance, made when the holder loads). No caller reads a member of it.
 */
public final class SingletonValue {
}
