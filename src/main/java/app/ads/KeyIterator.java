/*
 * Iterates over the keys of a multimap's entry set, where each value is a Collection, and keeps
 * the owning multimap's totalSize in step whenever a key is removed.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;


public final class KeyIterator implements Iterator<Object> {
    public final Iterator delegate;
    @CheckForNull
    public Map.Entry lastEntry;
    public final MultimapContainer owner;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        this.lastEntry = (Map.Entry) this.delegate.next();
        return this.lastEntry.getKey();
    }

    @Override
    public final void remove() {
        ThreadUtils.checkState(this.lastEntry != null, "no calls to next() since the last call to remove()");
        // The value collection is read before the entry is removed and cleared only after its size
        // is subtracted; a key holding 3 values lowers totalSize from 10 to 7.
        Collection<?> values = (Collection) this.lastEntry.getValue();
        this.delegate.remove();
        this.owner.multimap.totalSize -= values.size();
        values.clear();
        this.lastEntry = null;
    }

    public KeyIterator(MultimapContainer owner, Iterator iterator) {
        this.owner = owner;
        this.delegate = iterator;
    }
}
