package app.ads;

public final class SettingsMessage3 extends ProtoMessageBase<SettingsMessage3, Builder3> implements ConfigSource
{
    public static final SettingsMessage3 DEFAULT_INSTANCE;
    public ProtoBytes header;
    public int flags;
    
    static {
        defaultInstances.put(SettingsMessage3.class, DEFAULT_INSTANCE = new SettingsMessage3());
    }
    
    public SettingsMessage3() {
        this.header = ProtoBytes.EMPTY;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new Builder3(null);
            }
            case 5: {
                return SettingsMessage3.DEFAULT_INSTANCE;
            }
            case 3: {
                return new SettingsMessage3();
            }
            case 2: {
                return new MessageSchemaInfo(SettingsMessage3.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
