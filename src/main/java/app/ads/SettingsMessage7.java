package app.ads;

/**
 * Moved from SettingsMessage3.2.java: a settings message holding a header and flags,
 * another class than the one of the same name there; no file names it.
 */
public final class SettingsMessage7 extends GeneratedMessage<SettingsMessage7, SettingsMessage7Builder> implements ConfigSource
{
    public static final SettingsMessage7 DEFAULT_INSTANCE;
    public ByteString header;
    public int flags;
    
    static {
        defaultInstances.put(SettingsMessage7.class, DEFAULT_INSTANCE = new SettingsMessage7());
    }
    
    public SettingsMessage7() {
        this.header = ByteString.EMPTY;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new SettingsMessage7Builder(null);
            }
            case 5: {
                return SettingsMessage7.DEFAULT_INSTANCE;
            }
            case 3: {
                return new SettingsMessage7();
            }
            case 2: {
                return new RawMessageInfo(SettingsMessage7.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
