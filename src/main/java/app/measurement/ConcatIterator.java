/*
 * Joins two iterators so that every element of the first comes out before any of the second. Each
 * element is wrapped in a JsString: the first iterator must yield Integers and the second Strings.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {

    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {

        // hasNext never moves either iterator forward; it only asks the first and then, if needed,
        // the second.
        if (first.hasNext()) {
            return true;
        }

        return second.hasNext();
    }

    @Override
    public final Object next() {

        JsString result;
        if (first.hasNext()) {
            // An Integer becomes its decimal text, so 42 becomes the JsString "42". Any other
            // element type throws ClassCastException.
            int val = ((Integer) first.next()).intValue();
            result = new JsString(String.valueOf(val));

        } else {

            // Both iterators are empty here, so the Iterator contract calls for
            // NoSuchElementException.
            if (!second.hasNext()) {
                throw new NoSuchElementException();
            }

            String val = (String) second.next();
            result = new JsString(val);
        }

        return result;
    }
}
