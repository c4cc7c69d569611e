package app.ads;

/**
 * The asset loaders' cache holder (DefaultProvider makes a new one on every get). No caller
 * reads a member of it.
 */
public final class CacheHolder {
}
