/*
 * A map entry view over one key in a Source2's parallel key and value arrays. When the owner
 * exposes a delegate map, reads and writes go to that map by key. Otherwise the entry finds its
 * key's current index again before each access, because the owner's arrays can shift.
 */
package app.ads;

import java.util.Map;

import app.util.ThreadUtils;

public final class SourceMapEntry extends AbstractMapEntry {
    public final Object key;
    public final Source2 owner;
    public int index;

    public SourceMapEntry(Source2 owner, int index) {
        this.owner = owner;
        Object[] keys = owner.keys;
        this.key = keys[index];
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.owner.delegate();
        if (delegate != null) {
            return delegate.get(key);
        }
        refreshIndex();
        return index == -1 ? null : Source2.valueAt(owner, index);
    }

    @Override
    public final Object setValue(Object value) {
        Map<Object, Object> delegate = this.owner.delegate();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int index = this.index;
        // If the key is no longer present, setValue puts it back into the owner and returns null
        // as the old value.
        if (index == -1) {
            owner.put(this.key, value);
            return null;
        }
        Object old = Source2.valueAt(owner, index);
        Object[] values = owner.values;
        values[this.index] = value;
        return old;
    }

    public final void refreshIndex() {
        // The index is looked up again when it is unset, out of range, or pointing at another key.
        // Example: an entry made at index 2 whose owner shrinks to size 2 is found again by
        // indexOf.
        if (index == -1 || this.index >= owner.size() || !ThreadUtils.equal(key, Source2.keyAt(this.owner, this.index))) {
            this.index = Source2.indexOf(this.owner, key);
        }
    }
}
