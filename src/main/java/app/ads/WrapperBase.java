package app.ads;

/**
 * The base of AbstractWrapper. No caller reads a member of either.
 */
public abstract class WrapperBase {
}
