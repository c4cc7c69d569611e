package app.ads;

/**
 * The arguments a TokenSupplier is built with; TokenSupplier keeps none of them, so no member is read.
 */
public final class TokenArgs {
}
