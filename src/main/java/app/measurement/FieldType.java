/*
 * Lists field kinds, each with a default value, where ENUM and MESSAGE default to null.
 */
package app.measurement;

public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteStrings.EMPTY),
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  FieldType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }

}
