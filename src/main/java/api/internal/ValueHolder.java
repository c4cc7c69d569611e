/*
 * Holds one mutable value. Equality compares the held values by reference, so two holders of equal
 * but distinct objects are unequal.
 */
package api.internal;

public final class ValueHolder<L> {

    public L value;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ValueHolder))
            return false;
        ValueHolder valueholder = (ValueHolder)o;
        return value == valueholder.value;
    }

    @Override
    public int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
