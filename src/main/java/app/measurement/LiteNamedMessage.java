/*
 * Message type holding a name, an origin, two longs, a float and a double; setName records
 * presence in a bit field, dynamicMethod answers numbered requests, and newEventBuilder starts
 * from the default instance registered at class load.
 */
package app.measurement;

/** Lite message with a name, an origin, two long values, a float and a double. */
@SuppressWarnings("unused")
public final class LiteNamedMessage extends GeneratedMessage
    implements OptionsProvider {
  /**
   * Bit 0x2 marks the name as set; setName is the only code here that writes it.
   */
  public int bitField;
  public String name;
  public String origin;
  public long timestamp;
  public long duration;
  public float ratio;
  public double value;

  public LiteNamedMessage() {
     name="";
    origin = "";
  }

  public String getName() {
    return name;
  }

   public static void setName(LiteNamedMessage message, String value) {
    // getClass() throws NullPointerException on a null value before the bit or the field changes.
    value.getClass();
    message.bitField |= 0x2;
    message.name = value;
  }

  @Override
  @SuppressWarnings("checkstyle:MethodLength")
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Codes 1 and 3 to 6 get answers; code 2 and any code outside 1 to 6 return null.
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        {
          Object[] objects =
              new Object[] {
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  ""
              };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new LiteNamedMessage();

      case 5:
        return new EventBuilder(null);

      case 6:
        return DEFAULT_INSTANCE;

      default:
        {
          return null;
        }
    }
  }

   public static EventBuilder
  newEventBuilder() {
    return (EventBuilder)
        DEFAULT_INSTANCE.toBuilder();
  }

  public static final LiteNamedMessage
      DEFAULT_INSTANCE;

  static {
    LiteNamedMessage defaultInstance = new LiteNamedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCES.put(LiteNamedMessage.class, defaultInstance);
  }
}
