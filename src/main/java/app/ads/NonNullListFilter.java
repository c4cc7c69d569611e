/*
 * Copies a List into a new ArrayList, dropping null elements and keeping the original order.
 * INSTANCE is a shared stateless instance.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NonNullListFilter implements Function {
  @Override
  public final Object apply(Object object) {
    // The argument is cast to List, so a non-list argument throws ClassCastException.
    Iterator it = ((List) object).iterator();
    List transformed = new ArrayList();
    while (it.hasNext()) {
      Object element = it.next();
      if (element != null) {
        transformed.add(element);
      }
    }
    return transformed;
  }

  public static final NonNullListFilter INSTANCE = new NonNullListFilter();
}
