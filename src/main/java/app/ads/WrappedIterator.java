/*
 * Iterates a WrappedAsMap's submap entries and returns each one wrapped by the owner. It remembers
 * each entry's value collection so that remove can keep the multimap's total size in step.
 */
package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

import app.util.ThreadUtils;

public final class WrappedIterator implements Iterator<Object> {

    @CheckForNull
    public Collection current;

    public final Iterator<Map.Entry> entries;
    public final WrappedAsMap owner;

    public WrappedIterator(WrappedAsMap owner) {
        this.owner = owner;
        this.entries = this.owner.submap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = entries.next();
        current = (Collection) entry.getValue();
        return owner.wrapEntry(entry);
    }

    @Override
    public final void remove() {
        // remove needs a preceding next. The entry leaves the submap, totalSize drops by the
        // collection's size (for example 3 for three elements), and the collection is cleared.
        // Nulling current makes a second remove fail.
        ThreadUtils.checkState(current != null, "no calls to next() since the last call to remove()");
        entries.remove();
        owner.multimap.totalSize -= current.size();
        current.clear();
        current = null;
    }
}
