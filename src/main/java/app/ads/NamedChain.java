/*
 * Holds values in a linked chain after an empty head node, with tail at the last node, and prints
 * them as name{v1, v2}, expanding array values.
 */
package app.ads;

import java.util.Arrays;

public final class NamedChain {
  public final String name;
  public final LinkedValue head = new LinkedValue();
  public LinkedValue tail = head;

  public NamedChain(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(
        32);
    builder.append(name).append('{');
    // head carries no value, so printing starts at its successor and an empty chain prints name{}.
    LinkedValue node = head.next;
    String delimiter = "";
    while (node != null) {
      Object value = node.value;

      builder.append(delimiter);
      if (value != null && value.getClass()
          .isArray()) {
        // Wrapping the value lets deepToString handle any array type; for int[]{1, 2} it gives
        // [[1, 2]], and trimming one character from each end leaves [1, 2].
        String arrayString = Arrays.deepToString(new Object[]{value});

        builder.append(arrayString, 1, arrayString.length() - 1);
      } else {
        builder.append(value);
      }
      node = node.next;
      delimiter = ", ";
    }

    return builder.append('}')
        .toString();
  }
}
