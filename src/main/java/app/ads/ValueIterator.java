/*
 * Iterator that turns each Map.Entry from the backing iterator into its value.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformingIterator {
    public ValueIterator(Iterator backingIterator) {
        super(backingIterator);
    }

    @Override
    public final Object transform(Object from) {
        // Elements that are not Map.Entry throw ClassCastException.
        return ((Map.Entry) from).getValue();
    }
}
