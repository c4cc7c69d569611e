/*
 * Immutable holder that pairs a PlayerMessage target with an integer type and a payload object.
 */
package app.ads;

public final class TypedPayload {
    public final int type;
    public final PlayerMessage.Target binding;
    public final Object payload;

    /**
     * The parameter order (binding, type, payload) differs from the field declaration order.
     */
    public TypedPayload(PlayerMessage.Target binding, int i, Object obj) {
        this.binding = binding;
        this.type = i;
        this.payload = obj;
    }
}
