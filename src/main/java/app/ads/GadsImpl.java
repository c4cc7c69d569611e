package app.ads;

/**
 * What GadsHolder.instance holds. No caller reads a member of it.
 */
public final class GadsImpl {
}
