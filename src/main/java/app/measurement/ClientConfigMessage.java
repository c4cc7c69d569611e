/*
 * Message class in the generated-message style, with a text value, several ints and booleans, and
 * one nested message. dynamicMethod is a numbered dispatch that the GeneratedMessage base uses to
 * get schema info, fresh instances, builders and the shared default. Presence of the value field
 * is tracked by bit 0 of bitField.
 */
package app.measurement;

public final class ClientConfigMessage extends GeneratedMessage implements OptionsProvider {
   public static final ClientConfigMessage DEFAULT_INSTANCE = new ClientConfigMessage();
   public LiteMessage nestedConfig;
   public boolean enabled;
   public String value;
   public int bitField;
   public boolean active;
   public int count;
   public boolean visible;

   static {
      // Registers the shared default instance under this class so the base class can look it up by
      // type.
      GeneratedMessage.DEFAULT_INSTANCES.put(ClientConfigMessage.class, DEFAULT_INSTANCE);
   }

   public ClientConfigMessage() {
      // A fresh instance returns "" from getValue rather than null.
      this.value = "";
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The switch is on method minus one, so method 1 returns the byte 1, 3 returns the schema
      // info, 4 a new instance, 5 a builder and 6 the shared default. Method 2 and any other value
      // return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         ClientConfigMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ClientConfigMessage();
      case 4:
         return new OptionBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public static OptionBuilder newBuilder3() {
      return (OptionBuilder)DEFAULT_INSTANCE.toBuilder();
   }

   public final int getCount() {
      return this.count;
   }

   public final String getValue() {
      return this.value;
   }

   public final boolean hasValue() {
      // For example, a bitField of 0b101 has bit 0 set, so this returns true.
      return (this.bitField & 1) != 0;
   }
}
