/*
 * A protobuf-style message with a string, an item list and three int fields. A static default
 * instance is registered with GeneratedMessage, and dynamicMethod serves the runtime's numbered
 * requests.
 */
package app.ads;


public final class ProtoConfig extends GeneratedMessage<ProtoConfig, RequestBuilder5> implements ConfigSource {
    public static final ProtoConfig defaultInstance;
    public int bitField0_;
    public GrowableList<GeneratedMessage2> items_;
    public String stringValue_;
    public int maxSize_;
    public int maxAge_;
    public int maxCount_;

    /**
     * New instances start with an empty string, the shared empty item list, and 1000 in each int
     * field.
     */
    public ProtoConfig() {
        stringValue_ = "";
        items_ = (GrowableList<GeneratedMessage2>) (GrowableList) ProtoArrayList.EMPTY_LIST;
        maxSize_ = 1000;
        maxAge_ = 1000;
        maxCount_ = 1000;
    }

    public static void setStringValue(ProtoConfig config, String stringValue) {
        // getClass() throws NullPointerException on a null value before any state changes.
        stringValue.getClass();
        // Bit 0 of bitField0_ records that the string field was set explicitly.
        config.bitField0_ |= 1;
        config.stringValue_ = stringValue;
    }

    // 按方法编号返回初始化标记、消息结构信息、新实例、构建器或默认实例
    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Method numbers are shifted down by one, so method 1 maps to case 0; numbers with no
        // case, such as 2, give null.
        switch (method - 1) {
            case /* 0 */0:
                return (byte) 1;
            case /* 2 */2:
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = GeneratedMessage2.class;
                objects[4] = "";
                objects[5] = ItemValidators.itemValidator;
                objects[6] = "";
                objects[7] = ItemValidators.itemValidator;
                objects[8] = "";
                objects[9] = ItemValidators.itemValidator;
                return new RawMessageInfo(defaultInstance, "", objects);
            case /* 3 */3:
                return new ProtoConfig();
            case /* 4 */4:
                return new RequestBuilder5(null);
            case /* 5 */5:
                return defaultInstance;
            default:
                break;
        }
        return null;
    }

    static {
        // The default instance is created once when the class loads and is registered under
        // ProtoConfig.class.
        ProtoConfig config = new ProtoConfig();
        defaultInstance = config;
        GeneratedMessage.defaultInstances.put(ProtoConfig.class, config);
    }
}
