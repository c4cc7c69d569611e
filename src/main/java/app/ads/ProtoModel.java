/*
 * The class registers its default instance under its own class when it loads. dynamicMethod then
 * serves each numbered request with a fresh message, a fresh builder, the default, or a layout
 * built around the default.
 */
package app.ads;

/**
 * The message ProtoBuilder3 builds; no caller reads or sets a field of it yet.
 */
public final class ProtoModel extends GeneratedMessage<ProtoModel, ProtoBuilder3> implements ConfigSource {
    public static final ProtoModel DEFAULT_INSTANCE = new ProtoModel();

    static {
        GeneratedMessage.defaultInstances.put(ProtoModel.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Code 3 builds a new RawMessageInfo on every call. Unknown codes fall through to null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new ProtoModel();
            case 5:
                return new ProtoBuilder3();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
