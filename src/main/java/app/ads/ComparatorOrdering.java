/*
 * Adapts a plain Comparator to ComparatorAdapter by delegating compare, equals, hashCode and
 * toString to the wrapped comparator, so two wrappers around equal comparators behave as equal.
 */
package app.ads;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

public final class ComparatorOrdering<T> extends ComparatorAdapter<T> implements Serializable {
    public final Comparator<T> comparator;

    public ComparatorOrdering(Comparator<T> comparator) {
        // A null comparator is rejected here with a NullPointerException, so compare never has to
        // check for it.
        if (comparator == null) {
            throw null;
        }
        this.comparator = comparator;
    }

    @Override
    public final int compare(T a, T b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(@CheckForNull Object attribute) {
        if (attribute == this) {
            return true;
        }
        // Equality depends only on the wrapped comparators, which keeps it consistent with
        // hashCode below.
        if (attribute instanceof ComparatorOrdering) {
            ComparatorOrdering<?> other = (ComparatorOrdering) attribute;
            return this.comparator.equals(other.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
