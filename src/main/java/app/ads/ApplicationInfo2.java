/*
 * Protocol-buffer style message holding an app id, an app version and device info, with field
 * presence tracked in bitField. Its single default instance is put in a static map so generic
 * message code can look it up by class.
 */
package app.ads;

public final class ApplicationInfo2 extends GeneratedMessage<ApplicationInfo2, ApplicationInfo2Builder> implements ConfigSource {
    public static final ApplicationInfo2 DEFAULT_INSTANCE = new ApplicationInfo2();
    public int bitField;
    public int flags;
    public AppInfoMessage deviceInfo;
    public String appId = "";
    public String appVersion = "";

    static {
        GeneratedMessage.defaultInstances.put(ApplicationInfo2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The switch uses one-based codes: 1 returns 1 as a byte, 3 a RawMessageInfo, 4 a new
        // message, 5 a new builder, 6 the default instance. Any other code, including 2, returns
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", FieldValueVerifier.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ApplicationInfo2();
            case 4:
                return new ApplicationInfo2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setAppId(ApplicationInfo2 message, String str) {
        // getClass throws NullPointerException for a null argument before any field is changed.
        str.getClass();
        // Bit 2 marks appId as set; setDeviceInfo uses bit 8.
        message.bitField |= 2;
        message.appId = str;
    }

    public static void setDeviceInfo(ApplicationInfo2 message, AppInfoMessage appInfoMessage) {
        appInfoMessage.getClass();
        message.deviceInfo = appInfoMessage;
        message.bitField |= 8;
    }
}
