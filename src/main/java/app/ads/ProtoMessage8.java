package app.ads;


/**
 * Generated message with a bit field, an int defaulting to 1000 and two nested messages.
 */
public final class ProtoMessage8 extends GeneratedMessage<ProtoMessage8, ConfigBuilder6> implements ConfigSource {
    // Field names are looked up by name through the message info.
    public int zze;
    public FlagsMessage zzg;
    public ProtoVersion zzh;
    public int zzf = 1000;

    public static final ProtoMessage8 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage8();
        GeneratedMessage.defaultInstances.put(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    // Message operations, selected by index.
    @Override
    public final Object dynamicMethod(int method, Object variant, Object args) {
      int m = method - 1;
        switch (m) {
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 2:
          {
            Object[] info = {"", "", FieldVerifier.TYPE, "", ""};
            return new RawMessageInfo(ProtoMessage8.DEFAULT_INSTANCE, "", info);
          }
          case 3:
            return new ProtoMessage8();
          case 4:
            return new ConfigBuilder6();
          case 5:
            return ProtoMessage8.DEFAULT_INSTANCE;
          default:
            return null;
        }
    }
}
