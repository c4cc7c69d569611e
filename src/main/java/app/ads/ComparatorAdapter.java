package app.ads;

import java.util.Comparator;

/**
 * A comparator that can give a view of itself in reverse order.
 */
public abstract class ComparatorAdapter<T> implements Comparator<T> {

    @Override
    public abstract int compare(T obj1, T obj2);

    // Returns a comparator with the reverse order of this one.
    public <S extends T> ComparatorAdapter<S> castComparator() {
        return new ReverseOrdering<>(this);
    }
}
