/*
 * List contract for repeated fields that can be frozen, tested for mutability, and copied into a
 * mutable list of a given capacity.
 */
package app.measurement;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
   void makeImmutable();

   boolean isMutable();

   ProtoList mutableCopyWithCapacity(int capacity);
}
