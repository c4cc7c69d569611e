/*
 * An abstract set that routes removeAll through ThreadUtils.removeAllImpl. Its retainAll rejects a
 * null collection by throwing a NullPointerException before delegating to AbstractSet.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.AbstractSet;
import java.util.Collection;


public abstract class DelegatingSet<E> extends AbstractSet<E> {
    @Override
    public boolean removeAll(Collection<?> collection) {
        return ThreadUtils.removeAllImpl(this, collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        if (collection != null) {
            return super.retainAll(collection);
        }
        throw null;
    }
}
