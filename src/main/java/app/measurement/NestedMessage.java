/*
 * Message class in the generated-message style, with one optional ConfigMessageB and a repeated
 * field. dynamicMethod uses the same numbered dispatch as the other messages here to serve schema
 * info, new instances, builders and the shared default.
 */
package app.measurement;

public final class NestedMessage extends GeneratedMessage implements OptionsProvider {
   public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
   public ConfigMessageB config;
   public int bitField;
   public ProtoList items;

   static {
      GeneratedMessage.DEFAULT_INSTANCES.put(NestedMessage.class, DEFAULT_INSTANCE);
   }

   public NestedMessage() {
      // The repeated field starts as the shared EMPTY_LIST rather than null.
      this.items = EmptyProtoLists.EMPTY_LIST;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Method 1 returns the byte 1, 3 returns the schema info, 4 a new instance, 5 a FlagBuilder
      // and 6 the shared default. Method 2 and any other value return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", EventConfig.class, ""};
         NestedMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
         return new NestedMessage();
      case 4:
         return new FlagBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public final ConfigMessageB getConfig() {
      ConfigMessageB current = this.config;
      // An unset or null config reads as ConfigMessageB's default instance, so getConfig never
      // returns null.
      if (current == null) {
         current = ConfigMessageB.DEFAULT_INSTANCE;
      }

      return current;
   }
}
