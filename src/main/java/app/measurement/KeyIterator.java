/*
 * Adapts an iterator of property names so each name comes out as a JsString; remove is not
 * overridden, so it throws UnsupportedOperationException.
 */
package app.measurement;

import java.util.Iterator;

/** Hands out property names as script strings. */
public final class KeyIterator implements Iterator {
    public final Iterator<String> names;

    public KeyIterator(Iterator<String> names) {
        this.names = names;
    }

    @Override
    public final boolean hasNext() {
        return names.hasNext();
    }

    @Override
    public final Object next() {
        return new JsString(names.next());
    }
}
