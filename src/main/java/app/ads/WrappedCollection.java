package app.ads;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import app.util.ThreadUtils;

/**
 * One key's values of a MultiValueMap2, as a live view (Guava's AbstractMapBasedMultimap
 * WrappedCollection): changes go through to the multimap and its totalSize; a view whose
 * collection was emptied and dropped from the map picks up the key's new collection on its next
 * use (refreshDelegate), and an emptied collection leaves the map (removeIfEmpty). A view made from
 * part of another one (a sub-list) keeps that one as its ancestor, which then owns the map entry.
 */
public class WrappedCollection<K, V> extends java.util.AbstractCollection<V> {
    public final MultiValueMap2<K, V> owner;
    public final K key;
    public Collection<V> delegate;
    public final WrappedCollection<K, V> ancestor;
    public final Collection<V> ancestorDelegate;

    public WrappedCollection(MultiValueMap2<K, V> owner, K key, Collection<V> delegate, WrappedCollection<K, V> ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /**
     * Catches up with the map: an empty view takes the key's current collection, a sub-view checks
     * that its ancestor still wraps the collection it was made from.
     */
    public final void refreshDelegate() {
        if (ancestor != null) {
            ancestor.refreshDelegate();
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection<V> newDelegate = owner.map.get(key);
            if (newDelegate != null) {
                delegate = newDelegate;
            }
        }
    }

    /** Drops the key from the map once its collection is empty. */
    public final void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    /** Puts the (no longer empty) collection back into the map under its key. */
    public final void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            owner.map.put(key, delegate);
        }
    }

    @Override
    public int size() {
        refreshDelegate();
        return delegate.size();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        refreshDelegate();
        return delegate.equals(object);
    }

    @Override
    public int hashCode() {
        refreshDelegate();
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        refreshDelegate();
        return delegate.toString();
    }

    @Override
    public Iterator<V> iterator() {
        refreshDelegate();
        return new CollectionIterator(this);
    }

    @Override
    public boolean add(V value) {
        refreshDelegate();
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            owner.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean addAll(Collection<? extends V> collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = delegate.addAll(collection);
        if (changed) {
            owner.totalSize += delegate.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean contains(Object object) {
        refreshDelegate();
        return delegate.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        refreshDelegate();
        return delegate.containsAll(collection);
    }

    @Override
    public void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        delegate.clear();
        owner.totalSize -= oldSize;
        removeIfEmpty();
    }

    @Override
    public boolean remove(Object object) {
        refreshDelegate();
        boolean changed = delegate.remove(object);
        if (changed) {
            owner.totalSize--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = delegate.removeAll(collection);
        if (changed) {
            owner.totalSize += delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ThreadUtils.checkNotNull(collection);
        int oldSize = size();
        boolean changed = delegate.retainAll(collection);
        if (changed) {
            owner.totalSize += delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }
}
