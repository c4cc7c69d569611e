/*
 * A Provider2 whose provide() returns null on every call.
 */
package app.ads;

public final class NullSupplier implements Provider2<Object> {
    @Override
    public final Object provide() {
        return null;
    }
}
