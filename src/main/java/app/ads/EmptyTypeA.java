package app.ads;

/**
 * What EmptyHolderA.INSTANCE holds. No caller reads a member of it.
 */
public final class EmptyTypeA {
}
