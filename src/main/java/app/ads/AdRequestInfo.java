/*
 * A generated-message class for ad request information that stores its scalar, single ProtoVersion
 * and repeated ProtoVersion fields as public members. The static block registers DEFAULT_INSTANCE
 * with GeneratedMessage, and dynamicMethod serves the framework's numeric requests.
 */
package app.ads;

public final class AdRequestInfo extends GeneratedMessage<AdRequestInfo, AdRequestInfoBuilder> implements ConfigSource {
    public static final AdRequestInfo DEFAULT_INSTANCE = new AdRequestInfo();
    public int zze;
    public int zzf;
    public ProtoVersion zzg;
    public ProtoVersion zzh;
    public ProtoVersion zzi;
    public int zzk;
    /**
     * Every new instance starts with the shared ProtoArrayList.EMPTY_LIST, cast to GrowableList,
     * instead of allocating its own list.
     */
    public GrowableList<ProtoVersion> zzj = (GrowableList) ProtoArrayList.EMPTY_LIST;

    static {
        GeneratedMessage.defaultInstances.put(AdRequestInfo.class, DEFAULT_INSTANCE);
    }

    // 0: initialization check, 2: message schema, 3: new instance, 4: new builder, 5: default instance.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        // When i is 1 the method returns the byte 1. An i2 of 1, or any unknown code, returns
        // null.
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ProtoVersion.class, ""});
            } else if (i2 == 3) {
                return new AdRequestInfo();
            } else {
                if (i2 == 4) {
                    return new AdRequestInfoBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                return null;
            }
        }
        return (byte) 1;
    }
}
