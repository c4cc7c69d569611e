/*
 * Describes one message field: its number, its type and whether it repeats.
 */
package app.measurement;

public interface FieldInfo extends Comparable {
  int getNumber();

  FieldType getType();

  boolean isRepeated();
}
