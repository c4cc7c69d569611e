/*
 * Message type holding a package name, version name, installer string and an int list, with
 * bitField recording which optional fields have been set. One default instance is created when the
 * class loads and is registered with GeneratedMessage. dynamicMethod hands out that instance,
 * fresh instances, builders and schema info, chosen by operation number.
 */
package app.ads;

public final class AppInfoMessage extends GeneratedMessage<AppInfoMessage, BuilderImpl> implements ConfigSource {
  /**
   * Calling getClass on a null value throws NullPointerException before bit 0 is set, so a null is
   * never stored and marked present.
   */
  public static void setPackageName(AppInfoMessage message, String value) {
    value.getClass();
    message.bitField |= 1;
    message.packageName = value;
  }
  public AppInfoMessage() {
    repeatedStrings = IntArrayList.EMPTY;
    packageName = "";
    versionName = "";
    installer = "";
  }
  @Override
  public final Object dynamicMethod(int i, Object input, Object extra) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
          "",
          "",
          FieldVerifier.INSTANCE,
          "",
          "",
          "",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AppInfoMessage();
      case 4:
        return new BuilderImpl(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
  public static final AppInfoMessage DEFAULT_INSTANCE;
  public String packageName;

  static {
    AppInfoMessage instance = new AppInfoMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessage.defaultInstances.put(
      AppInfoMessage.class,
      instance
    );
  }
  public int bitField;
  public IntList repeatedStrings;
  public String versionName;
  public String installer;
  public static final ValueMap<Integer, Object> valueMap = new ValueMapImpl();
}
