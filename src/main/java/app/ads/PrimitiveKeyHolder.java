package app.ads;

/**
 * The key manager that PrimitiveKeysetWrapper wraps, read only for the one primitive class it
 * serves. No caller in the tree builds one or reads another member of it.
 */
public final class PrimitiveKeyHolder<P> implements ParameterAware<P> {
    public final Class<P> primitiveClass;

    public PrimitiveKeyHolder(Class<P> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
