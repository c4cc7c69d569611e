package app.ads;

import android.util.SparseBooleanArray;

/** The set of event numbers raised in one round, as the listeners of an event set see them. */
public final class SparseBooleanArrayWrapper {
  public final SparseBooleanArray flags;

  public SparseBooleanArrayWrapper(SparseBooleanArray flags) {
    this.flags = flags;
  }

  public int size() {
    return flags.size();
  }

  /** The event number at the given index, in ascending order. */
  public int getKeyAt(int index) {
    return flags.keyAt(index);
  }
}
