package app.measurement;

/**
 * The string filter of a parameter filter (LiteMessage.firstMessage): how a string value is
 * matched (regular expression, prefix, suffix, part, whole, or one of a list), against what, and
 * whether case counts. Presence bits of flags: 1 operator, 2 value, 4 caseSensitive.
 */
public final class MatchConfig extends GeneratedMessage implements OptionsProvider {
    public static final MatchConfig DEFAULT_INSTANCE;
    public int flags;
    public int operator;
    public String value = "";
    public boolean caseSensitive;
    public ProtoList<String> values = EmptyProtoLists.EMPTY_LIST;

    static {
        MatchConfig defaultInstance = new MatchConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(MatchConfig.class, defaultInstance);
    }

    /** The match type as its readers number it: the stored value plus one; 1 when unknown. */
    public final int getOperator() {
        int type = operator >= 0 && operator <= 6 ? operator + 1 : 0;
        return type == 0 ? 1 : type;
    }

    /** How many values the list holds; 0 when the filter matches one value. */
    public final int getValueType() {
        return values.size();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new MatchConfig();
            case 4:
                return new DefaultMessageOne();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
