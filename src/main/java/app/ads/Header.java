package app.ads;

/**
 * The header sub-message of AdConfig (AdConfig.header, ProtoBuilder.getHeader); its fields are not
 * described in the tree (empty schema), so it carries none.
 */
public final class Header extends GeneratedMessage<Header, HeaderBuilder> implements ConfigSource {
    public static final Header DEFAULT_INSTANCE = new Header();

    static {
        GeneratedMessage.defaultInstances.put(Header.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Header();
            case 4:
                return new HeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
