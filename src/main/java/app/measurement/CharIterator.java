/*
 * Walks a JsString one character at a time and returns each character as a new single-character
 * JsString.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharIterator implements Iterator {

    public final JsString source;
    public int index;

    @Override
    public final boolean hasNext() {

        // The length is read again on every call instead of being saved when the iterator is made.
        return index < source.value.length();
    }

    @Override
    public final Object next() {

        int index = this.index;

        JsString source = this.source;

        // Going past the end throws NoSuchElementException, as the Iterator contract requires,
        // instead of an index error from charAt.
        if (index >= source.value.length()) {
            throw new NoSuchElementException();
        }

        String value = source.value;
        // The index moves forward before the read, which uses the saved local. With index 2, the
        // call reads character 2 and leaves index at 3.
        this.index = index + 1;
        char c = value.charAt(index);

        String str = String.valueOf(c);

        return new JsString(str);
    }

    public CharIterator(JsString source) {

        this.source = source;
        this.index = 0;
    }
}
