/*
 * Immutable map that stores keys and values interleaved in one array, with each key at an even
 * index i and its value at i ^ 1. An optional open-addressing table of entry indices, held as a
 * byte[], short[] or int[], serves lookups. get probes that table linearly from the smeared hash
 * until it finds the key or an empty marker. duplicateKeyException builds the error text for two
 * entries that share a key.
 */
package app.ads;

import java.util.Objects;

import javax.annotation.CheckForNull;
import app.util.ThreadUtils;
import util.text.TextUtils2;

public final class CompactImmutableMap<K, V> extends ImmutableMapBase<K, V> {
  public static final ImmutableMapBase<Object, Object> EMPTY =
      new CompactImmutableMap<>(null, new Object[0], 0);
  @CheckForNull public final transient Object table;
  public final transient Object[] entries;
  public final transient int size;

  public CompactImmutableMap(@CheckForNull Object table, Object[] entries, int size) {
    this.table = table;
    this.entries = entries;
    this.size = size;
  }

  /**
   * keyIndex is the even index of the earlier key, so keyIndex ^ 1 is its value. The 39 in the
   * capacity covers the fixed text: 32 characters of prefix, two "=" signs and the 5-character "
   * and ".
   */
  public static IllegalArgumentException duplicateKeyException(
      Object key, Object newValue, Object[] entries, int keyIndex) {
    String keyText = String.valueOf(key);
    String valueText = String.valueOf(newValue);
    String previousKeyText = String.valueOf(entries[keyIndex]);
    String previousValueText = String.valueOf(entries[keyIndex ^ 1]);
    StringBuilder builder = new StringBuilder(keyText.length() + 39 + valueText.length()
        + previousKeyText.length() + previousValueText.length());
    TextUtils2.appendFourTo(builder, "Multiple entries with same key: ", keyText, "=", valueText);
    return new IllegalArgumentException(
        TextUtils2.appendFour(builder, " and ", previousKeyText, "=", previousValueText));
  }

  @SuppressWarnings("unchecked")
  @Override
  @CheckForNull
  public final V get(@CheckForNull Object key) {
    Object table = this.table;
    Object[] entries = this.entries;
    int size = this.size;

    // Null keys never match. A single-entry map compares its one key directly without consulting
    // any table.
    if (key == null) {
      return null;
    } else if (size == 1) {
      Object k = entries[0];
      Object v = entries[1];
      return k.equals(key) ? (V) Objects.requireNonNull(v) : null;
    } else if (table == null) {
      return null;
    } else if (table instanceof byte[]) {
      byte[] keyTable = (byte[]) table;
      int mask = keyTable.length - 1;
      int h = ThreadUtils.smear(key.hashCode());
      // The mask assumes a power-of-two table length. Probing wraps around and ends only on a
      // matching key or the empty marker, so the table must keep at least one empty slot.
      for (int i = h & mask; ; i = (i + 1) & mask) {
        // Masking with 0xFF reads the byte as unsigned, which gives indices 0 to 254 and reserves
        // 255 as the empty marker.
        int index = keyTable[i] & 0xFF;
        if (index == 0xFF) {
          return null;
        } else if (key.equals(entries[index])) {
          // Stored indices point at keys, so index ^ 1 is the slot of the value that follows.
          return (V) entries[index ^ 1];
        }
      }
    } else if (table instanceof short[]) {
      short[] keyTable = (short[]) table;
      int mask = keyTable.length - 1;
      int h = ThreadUtils.smear(key.hashCode());
      for (int i = h & mask; ; i = (i + 1) & mask) {
        // Casting to char reads the short as unsigned, 0 to 65535, with 0xFFFF as the empty
        // marker.
        char index = (char) keyTable[i];
        if (index == 0xFFFF) {
          return null;
        } else if (key.equals(entries[index])) {
          return (V) entries[index ^ 1];
        }
      }
    } else {
      int[] keyTable = (int[]) table;
      int mask = keyTable.length - 1;
      int h = ThreadUtils.smear(key.hashCode());
      for (int i = h & mask; ; i = (i + 1) & mask) {
        int index = keyTable[i];
        // In the int table, -1 marks an empty slot.
        if (index == -1) {
          return null;
        } else if (key.equals(entries[index])) {
          return (V) entries[index ^ 1];
        }
      }
    }
  }

  @Override
  public final int size() {
    return size;
  }
}
