/*
 * Holds one eagerly created, shared UuidSupplier in a static field.
 */
package app.ads;

public final class Holder5 {
    public static final UuidSupplier instance = new UuidSupplier();
}
