/*
 * Generated message type with a flags field and a Details field. A static block registers its
 * shared default instance, which newBuilder uses to create builders.
 */
package app.ads;


public final class NativeAdDetails extends GeneratedMessage<NativeAdDetails, Builder2> implements ConfigSource {
    public static final NativeAdDetails DEFAULT_INSTANCE;
    public int flags_ = 0;
    public Details details_;

    static {
        NativeAdDetails requestInfo = new NativeAdDetails();
        DEFAULT_INSTANCE = requestInfo;
        GeneratedMessage.defaultInstances.put(NativeAdDetails.class, requestInfo);
    }

    @Override
    public Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 returns byte 1, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default instance, and any other code null. For example, i = 4 gives i2 =
        // 3 and a new NativeAdDetails.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return NativeAdDetails.DEFAULT_INSTANCE;
                }
                return new Builder2(null);
            }
            return new NativeAdDetails();
        }
        String str = "";
        Object[] objArr = {str, str};
        NativeAdDetails requestInfo = NativeAdDetails.DEFAULT_INSTANCE;
        return new RawMessageInfo(requestInfo, str, objArr);
    }

    public static Builder2 newBuilder() {
        return (Builder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDetails(NativeAdDetails nativeAdDetails, Details details) {
        if (details != null) {
            nativeAdDetails.details_ = details;
            return;
        }
        // throw null raises NullPointerException, so a null details value is rejected and the
        // message is left unchanged.
        throw null;
    }
}
