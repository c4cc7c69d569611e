package app.measurement;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
   void makeImmutable();

   boolean isMutable();

   ProtoList mutableCopyWithCapacity(int capacity);
}
