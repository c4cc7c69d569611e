/*
 * Adds List access to one multimap key's wrapped values. Each call first refreshes the delegate
 * and then changes the backing list. It keeps the owner's totalSize in step, puts the key back
 * into the map when the list goes from empty to non-empty, and drops the key when the list
 * empties. Sub-lists share one root view as their ancestor, so their changes reach the same map
 * entry. List iterators apply the same bookkeeping to additions made through them.
 */
package app.ads;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * One key's values of a list multimap as a live List view (Guava's AbstractMapBasedMultimap
 * WrappedList): the list operations of WrappedCollection, with index access, list iterators that
 * count their additions and removals in the multimap, and sub-lists that are views of this list.
 */
public class WrappedList<K, V> extends WrappedCollection<K, V> implements List<V> {

    public WrappedList(MultiValueMap2<K, V> owner, K key, List<V> delegate, WrappedCollection<K, V> ancestor) {
        super(owner, key, delegate, ancestor);
    }

    /**
     * An unchecked cast, so the delegate must be a List whenever a list method runs.
     */
    public final List<V> getListDelegate() {
        return (List<V>) delegate;
    }

    @Override
    public boolean addAll(int index, Collection<? extends V> collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate, and the size difference counts only what the backing
        // list really added.
        int oldSize = size();
        boolean changed = getListDelegate().addAll(index, collection);
        if (changed) {
            owner.totalSize += delegate.size() - oldSize;
            // Only a list that was empty before needs re-entering the map. For example, adding two
            // elements to an empty key puts the key back and raises totalSize by 2.
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public V get(int index) {
        refreshDelegate();
        return getListDelegate().get(index);
    }

    @Override
    public V set(int index, V element) {
        refreshDelegate();
        // set replaces an element in place, so totalSize and the map entry stay as they are.
        return getListDelegate().set(index, element);
    }

    @Override
    public void add(int index, V element) {
        refreshDelegate();
        // This has to be checked before the add, because afterwards the list is not empty.
        boolean wasEmpty = delegate.isEmpty();
        getListDelegate().add(index, element);
        owner.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public V remove(int index) {
        refreshDelegate();
        // A bad index throws here, before totalSize is touched.
        V value = getListDelegate().remove(index);
        owner.totalSize--;
        removeIfEmpty();
        return value;
    }

    @Override
    public int indexOf(Object object) {
        refreshDelegate();
        return getListDelegate().indexOf(object);
    }

    @Override
    public int lastIndexOf(Object object) {
        refreshDelegate();
        return getListDelegate().lastIndexOf(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListIterator<V> listIterator() {
        refreshDelegate();
        return new WrappedListIterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListIterator<V> listIterator(int index) {
        refreshDelegate();
        return new WrappedListIterator(index);
    }

    /** A view of part of this list; a random-access list gives a random-access view. */
    @Override
    @SuppressWarnings("unchecked")
    public List<V> subList(int fromIndex, int toIndex) {
        refreshDelegate();
        List<V> part = getListDelegate().subList(fromIndex, toIndex);
        // Nested sub-lists point to this root view rather than to each other, so one view owns the
        // map entry.
        WrappedCollection<K, V> root = ancestor == null ? this : ancestor;
        return part instanceof RandomAccess
                ? new ListView2(owner, key, part, root)
                : new WrappedList<>(owner, key, part, root);
    }

    /** The list's iterator: additions through it count in the multimap too. */
    @SuppressWarnings("rawtypes")
    public final class WrappedListIterator extends CollectionIterator implements ListIterator {
        WrappedListIterator() {
            super(WrappedList.this);
        }

        WrappedListIterator(int index) {
            // Starts the backing iterator at index, while the no-argument form starts at the
            // front.
            super(WrappedList.this, getListDelegate().listIterator(index));
        }

        private ListIterator getDelegateListIterator() {
            // Every list-iterator step passes through here, so checkForComodification runs before
            // the backing iterator is used.
            checkForComodification();
            return (ListIterator) delegate;
        }

        @Override
        public boolean hasPrevious() {
            return getDelegateListIterator().hasPrevious();
        }

        @Override
        public Object previous() {
            return getDelegateListIterator().previous();
        }

        @Override
        public int nextIndex() {
            return getDelegateListIterator().nextIndex();
        }

        @Override
        public int previousIndex() {
            return getDelegateListIterator().previousIndex();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void set(Object value) {
            getDelegateListIterator().set(value);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void add(Object value) {
            // isEmpty is the outer list's and is taken before the add, so a first element added
            // through the iterator puts the key back into the map.
            boolean wasEmpty = isEmpty();
            getDelegateListIterator().add(value);
            WrappedList.this.owner.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
    }
}
