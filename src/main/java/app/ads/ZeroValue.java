/*
 * Value object whose only field is always 0, so equals holds for any two ZeroValue instances and
 * every hash code is 0.
 */
package app.ads;

public final class ZeroValue {
    public static final ZeroValue INSTANCE = new ZeroValue();
    public final int value;

    public ZeroValue() {
        this.value = 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o != null && ZeroValue.class == o.getClass() && this.value == ((ZeroValue) o).value);
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
