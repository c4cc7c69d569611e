package app.ads;

/**
 * The list iterator of an immutable list, reading its elements by index.
 */
public final class ListItr<E> extends IndexedListIterator<E> {
    public final ImmutableList<E> list;

    public ListItr(ImmutableList<E> list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public E getElement(int index) {
        return list.get(index);
    }
}
