package app.ads;

/**
 * Moved from SettingsMessage3.2.java: a settings message holding a header and flags,
 * another class than the one of the same name there; no file names it.
 */
public final class SettingsMessage7 extends ProtoMessageBase<SettingsMessage7, Builder3> implements ConfigSource
{
    public static final SettingsMessage7 DEFAULT_INSTANCE;
    public ProtoBytes header;
    public int flags;
    
    static {
        defaultInstances.put(SettingsMessage7.class, DEFAULT_INSTANCE = new SettingsMessage7());
    }
    
    public SettingsMessage7() {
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
                return SettingsMessage7.DEFAULT_INSTANCE;
            }
            case 3: {
                return new SettingsMessage7();
            }
            case 2: {
                return new MessageSchemaInfo(SettingsMessage7.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
