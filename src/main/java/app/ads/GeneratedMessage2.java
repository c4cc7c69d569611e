/*
 * A generated message type whose dynamicMethod dispatches on method - 1. Case 0 returns byte 1,
 * case 2 a RawMessageInfo built on DEFAULT_INSTANCE, cases 3 and 4 a new message and a new
 * builder, and case 5 the shared default instance. The static block registers that instance in
 * GeneratedMessage.defaultInstances under this class.
 */
package app.ads;

public final class GeneratedMessage2
    extends GeneratedMessage<GeneratedMessage2, GeneratedMessage2Builder> implements ConfigSource {
  public static final GeneratedMessage2 DEFAULT_INSTANCE;

  /** Answers the message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // A method value of 2, or of 7 and above, falls through to default and gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects =
            new Object[] {
              "",
              "",
              LookupPredicate.instance,
              ""
            };
        String info = "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new GeneratedMessage2();
      case 4:
        return new GeneratedMessage2Builder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new GeneratedMessage2();
    GeneratedMessage.defaultInstances.put(
        GeneratedMessage2.class, DEFAULT_INSTANCE);
  }

  public int bitField;
  public int value;
}
