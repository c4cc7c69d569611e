/*
 * Singleton comparator that orders values by their own compareTo and rejects a null on either
 * side.
 */
package app.ads;

import java.io.Serializable;

public final class NaturalOrdering extends ComparatorAdapter implements Serializable {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public final int compare(Object x, Object y) {
    // An argument that is not Comparable fails here with ClassCastException.
    Comparable left = (Comparable) x;
    Comparable right = (Comparable) y;
    if (left == null) {
      // throw null raises a NullPointerException, so null arguments are rejected rather than
      // ordered.
      throw null;
    } else if (right != null) {
      return left.compareTo(right);
    } else {
      throw null;
    }
  }

  @Override
  public final ComparatorAdapter castComparator() {
    return ReverseOrdering.INSTANCE;
  }

  @Override
  public final String toString() {
    return "Ordering.natural()";
  }
}
