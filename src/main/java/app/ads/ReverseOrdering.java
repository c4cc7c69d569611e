/*
 * Reverses another ComparatorAdapter by passing it the arguments in swapped order. The reverse of
 * a reverse returns the wrapped order itself rather than nesting a new wrapper. Equality follows
 * the wrapped order, and the hash code is its negation.
 */
package app.ads;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ReverseOrdering<T> extends ComparatorAdapter<T> implements Serializable {
    /** The reverse of the natural order. */
    public static final ReverseOrdering INSTANCE = new ReverseOrdering(NaturalOrdering.INSTANCE);

    public final ComparatorAdapter<? super T> forward;

    public ReverseOrdering(ComparatorAdapter<? super T> forwardOrder) {
        this.forward = forwardOrder;
    }

    public final int compare(T a, T b) {
        // Swapping a and b flips the sign of the result: if the forward order gives compare(1, 2)
        // < 0, this gives compare(1, 2) > 0.
        return this.forward.compare(b, a);
    }

    public final <S extends T> ComparatorAdapter<S> reverse() {
        // Reversing twice hands back the original forward object, not a new wrapper around this
        // one.
        return (ComparatorAdapter<S>) this.forward;
    }

    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseOrdering) {
            // Two reversals are equal exactly when the orders they wrap are equal.
            return this.forward.equals(((ReverseOrdering) object).forward);
        }
        return false;
    }

    public final int hashCode() {
        // The forward hash is negated so that it is distinct, except when it is 0.
        return -this.forward.hashCode();
    }

    public final String toString() {
        return this.forward.toString().concat(".reverse()");
    }
}
