/*
 * Generated message type with an optional NativeField and an int bits field. dynamicMethod answers
 * the runtime's numbered requests, and a static block registers the default instance.
 */
package app.ads;


public final class Message2
extends GeneratedMessage<Message2, NativeBuilder>
implements ConfigSource {
    public static final Message2 DEFAULT_INSTANCE;
    public NativeField field;
    public int bits;

    public final NativeField getField() {
        NativeField nativeField = this.field;
        // An unset field reads as NativeField's default instance, not null.
        return nativeField == null ? NativeField.DEFAULT_INSTANCE : nativeField;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        // After subtracting one, step 0 gives byte 1, step 2 builds the message info, 3 a new
        // instance, 4 a builder and 5 the default instance. For example, n of 4 gives step 3 and a
        // new Message2.
        int step = n - 1;
        if (step == 0) return (byte)1;
        if (step == 2) {
            object = new Object[]{"", ""};
            object2 = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, (String)object2, (Object[])object);
        }
        if (step == 3) return new Message2();
        if (step == 4) return new NativeBuilder(null);
        if (step != 5) return null;
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.defaultInstances.put(Message2.class, DEFAULT_INSTANCE = new Message2());
    }

    public static void setField(Message2 message2, NativeField nativeField) {
        // getClass throws NullPointerException for a null field, so null is never stored.
        nativeField.getClass();
        message2.field = nativeField;
    }
}
