/*
 * Lazy list view that applies the function to each source element whenever it is read; results are
 * never stored. Iteration goes through a TransformingListIterator wrapped around the source's own
 * list iterator. size and clear act directly on the source, so clearing this view empties the
 * source list.
 */
package app.ads;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements Serializable {
    public final List<F> source;
    public final Function<? super F, ? extends T> function;

    public TransformingList(List<F> source, Function<? super F, ? extends T> fromFunction) {
        this.source = source;
        this.function = fromFunction;
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        // The index goes straight to the source iterator, so positions in this list match
        // positions in the source one for one.
        return new TransformingListIterator<F, T>(this, source.listIterator(index));
    }

    @Override
    public final int size() {
        return source.size();
    }

    @Override
    public final void clear() {
        source.clear();
    }
}
