/*
 * A generated-style message whose dynamicMethod answers framework requests by code, and whose
 * static setters null-check their argument before they assign fields.
 */
package app.ads;

public final class SettingsMessage5 extends GeneratedMessage<SettingsMessage5, PolicyBuilder>
      implements ConfigSource
{
   public int mode;
   public int flags;
   public String name;

   public ConfigMessage config;
   public FieldSet fields;
   public int count;

   public PolicyMessage policy;
   public int version;
   public String message;
   public GrowableList<String> urls;

   public SettingsMessage5()
   {
      name = "";
      fields = FieldSet.DEFAULT_INSTANCE;
      message = "";
      urls = (GrowableList<String>) (GrowableList) ProtoArrayList.EMPTY_LIST;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1)
   {
      // Codes 1, 3, 4, 5 and 6 return, in turn, the memoized initialization byte, the message
      // info, a new instance, a new builder and the shared default. Any other code stores 1 in
      // memoizedIsInitialized when arg0 is non-null, else 0, and returns null.
      switch (method)
      {
         case 1:
            return memoizedIsInitialized;
         case 3:
            Object[] objects = {"", "", "", "", "", "", "", "", "", SettingsTypeVerifier.INSTANCE, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return new SettingsMessage5();
         case 5:
            return new PolicyBuilder(null);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            break;
      }

      this.memoizedIsInitialized = ((arg0 != null) ? (byte) 0x1 : (byte) 0x0);
      return null;
   }

   static
   {
      // Creates the shared default and registers it in GeneratedMessage.defaultInstances, keyed by
      // this class.
      final SettingsMessage5 defaultMessage = DEFAULT_INSTANCE = new SettingsMessage5();

      GeneratedMessage.defaultInstances.put(SettingsMessage5.class, defaultMessage);
   }

   public final static SettingsMessage5 DEFAULT_INSTANCE;

   public byte memoizedIsInitialized = 2;

   public static void setName(SettingsMessage5 m, String name)
   {
      // Throws a NullPointerException on a null name before any field changes.
      name.getClass();

      m.flags |= 2;
      m.name = name;
   }

   public static void setConfig(SettingsMessage5 m, ConfigMessage policy)
   {
      policy.getClass();

      m.config = policy;
      m.flags |= 4;
   }

   public static void addUrl(SettingsMessage5 m, String url)
   {
      url.getClass();

      final GrowableList<String> list = m.urls;

      // The list starts as the shared ProtoArrayList.EMPTY_LIST, so any list that is not mutable
      // is replaced by a mutable copy before adding.
      if (! list.isMutable())
      {
         m.urls = ProtoMessage.mutableCopy(list);
      }

      m.urls.add(url);
   }
}
