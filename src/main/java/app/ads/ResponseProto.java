/*
 * Protobuf-style message with two ints, a repeated ItemProto list and two nested messages, a
 * ConfigMessage2 header and a ProtoVersion config. dynamicMethod follows the same numbered
 * dispatch as the other messages, and the static block registers DEFAULT_INSTANCE.
 */
package app.ads;


public final class ResponseProto extends GeneratedMessage<ResponseProto, MessageBuilder5> implements ConfigSource {
        public static final ResponseProto DEFAULT_INSTANCE = new ResponseProto();
        public int flags;
        public int count;
        /**
         * Starts as the shared empty list, like the other repeated fields here.
         */
        public GrowableList<ItemProto> items = (GrowableList) ProtoArrayList.EMPTY_LIST;
        public ConfigMessage2 header;
        public ProtoVersion config;

        @Override
        public final Object dynamicMethod(int method, Object arg1, Object arg2) {
            // Codes are shifted by one: 1 gives the initialized flag, 3 the schema, 4 a new
            // message, 5 a MessageBuilder5 and 6 the default instance; any other code gives null.
            switch (method - 1) {
                case 0:
                    return (byte)1;
                case 2:
                    String info = "";
                    String field = "";
                    // The schema names ItemProto as the element class of the repeated field and
                    // FieldType.DEFAULT for one entry.
                    Object[] fields = new Object[]{info, field, field, ItemProto.class, info, FieldType.DEFAULT, field};
                    return new RawMessageInfo(DEFAULT_INSTANCE, info, fields);
                case 3:
                    return new ResponseProto();
                case 4:
                    return new MessageBuilder5();
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    return null;
            }
        }
        static {
            GeneratedMessage.defaultInstances.put(ResponseProto.class, DEFAULT_INSTANCE);
        }
    }
