/*
 * A WrappedList marked RandomAccess; the constructor forwards its four arguments unchanged.
 */
package app.ads;

import java.util.List;
import java.util.RandomAccess;

public final class ListView2 extends WrappedList implements RandomAccess {
    public ListView2(MultiValueMap2 multiValueMap2, Object obj, List list, WrappedCollection parent) {
        super(multiValueMap2, obj, list, parent);
    }
}
