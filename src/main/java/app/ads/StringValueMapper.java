/*
 * Maps a String to a new StringValue, passing null through as null.
 */
package app.ads;

public final class StringValueMapper implements Function {
  public static final StringValueMapper INSTANCE = new StringValueMapper();

  @Override
  public final Object apply(Object input) {
    String s = (String) input;
    if (s == null) {
      return null;
    }
    return new StringValue(s);
  }
}
