/*
 * Random-access list that can be frozen, asked whether it is still mutable, and copied at a chosen
 * capacity.
 */
package app.ads;

import java.util.List;
import java.util.RandomAccess;

public interface GrowableList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isMutable();

    GrowableList<E> mutableCopyWithCapacity(int i);
}
