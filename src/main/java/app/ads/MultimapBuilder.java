/*
 * Collects key-to-values groups in a mutable map and freezes them into an IndexedView. putAll
 * appends to a key's existing list or creates one; build copies each group into an immutable list,
 * drops empty groups and records the total value count.
 */
package app.ads;

import app.util.ThreadUtils;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapBuilder<K0, V0> extends BaseMultimapBuilder<K0, V0> {
  public MultimapBuilder() {
  }

  public final MultimapBuilder<K0, V0> putAll(K0 key, V0... values) {
    // Arrays.asList wraps the varargs array without copying it.
    Iterable<? extends V0> valuesList = Arrays.asList(values);
    Collection<V0> collection = (Collection) this.map.get(key);
    Iterator<? extends V0> it = valuesList.iterator();
    // For an existing key, each value is null-checked and appended, so repeated calls accumulate:
    // putAll(k, a) then putAll(k, b, c) gives [a, b, c].
    if (collection != null) {
      while (it.hasNext()) {
        V0 value = it.next();
        ThreadUtils.checkElementNotNull(key, value);
        collection.add(value);
      }
    } else if (it.hasNext()) {
      ArrayList<V0> list = new ArrayList();
      while (it.hasNext()) {
        V0 v = it.next();
        ThreadUtils.checkElementNotNull(key, v);
        list.add(v);
      }
      this.map.put(key, list);
    }
    return this;
  }

  public final IndexedView<K0, V0> build() {
    Collection mapEntries = this.map.entrySet();
    IndexedView result;
    // With no keys, the shared empty view is returned instead of building a new one.
    if (mapEntries.isEmpty()) {
      result = EmptyMapBase.EMPTY;
    } else {
      ImmutableMapBuilder builder = new ImmutableMapBuilder(mapEntries.size());
      int i = 0;
      for (Map.Entry entry : (Collection<Map.Entry>) mapEntries) {
        Object key = entry.getKey();
        AbstractCollection copy = ImmutableList.copyOfCollection((Collection) entry.getValue());
        // Empty groups add no key and nothing to the count.
        if (!copy.isEmpty()) {
          builder.put(key, copy);
          i += copy.size();
        }
      }
      // i is the total number of values across all groups; for example, groups of 2 and 3 values
      // give 5.
      result = new IndexedView(builder.build(), i);
    }
    return result;
  }
}
