package app.ads;

/**
 * Immutable triple of a binding, an integer type tag and an untyped payload.
 */
public final class TypedPayload {
    public final int type;
    public final PayloadBinding binding;
    public final Object payload;

    public TypedPayload(PayloadBinding binding, int i, Object obj) {
        this.binding = binding;
        this.type = i;
        this.payload = obj;
    }
}
