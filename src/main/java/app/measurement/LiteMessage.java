/*
 * Message type with two optional sub-messages, a label and a flag; dynamicMethod answers numbered
 * requests with instances, builders or schema info, and one default instance is registered at
 * class load.
 */
package app.measurement;

/** Lite message with two nested messages, a flag and a label. */
public final class LiteMessage extends GeneratedMessage
    implements OptionsProvider {
  public LiteMessage() {
    label = "";
  }

  /**
   * Bit 1 marks firstMessage as present and bit 2 marks secondMessage, as the has methods read
   * them.
   */
  public int bitField;
  public String label;
  public ProtoConfig secondMessage;
  public MatchConfig firstMessage;

  public boolean flag;

  public ProtoConfig getSecondMessage() {
    return secondMessage == null ? ProtoConfig.DEFAULT_INSTANCE : secondMessage;
  }

  public MatchConfig getFirstMessage() {
    return firstMessage == null ? MatchConfig.DEFAULT_INSTANCE : firstMessage;
  }

  public boolean hasSecondMessage() {
    return (bitField & 2) != 0;
  }

  public boolean hasFirstMessage() {
    return (bitField & 1) != 0;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // The request code is shifted down by one, so code 1 returns 1, 3 schema info, 4 a new
    // message, 5 a builder and 6 the default instance; code 2 and any other code return null.
    int i = methodToInvoke - 1;
    if (i == 0) {
      return (byte) 1;
    }
    if (i == 2) {
      Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          ""
      };
      return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (i == 3) {
      return new LiteMessage();
    }
    if (i == 4) {
      return new LiteMessageBuilder(null);
    }
    if (i != 5) {
      return null;
    }
    return DEFAULT_INSTANCE;
  }

  public static final LiteMessage DEFAULT_INSTANCE;

  static {
    LiteMessage defaultInstance = new LiteMessage();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCES.put(LiteMessage.class, defaultInstance);
  }
}
