package app.ads;

/**
 * The layout of a generated message as its class hands it out (method 3 of its dynamic
 * method): the default instance, the encoded field description and the objects (field names,
 * nested message classes, validators) that the description refers to, in order.
 */
public final class RawMessageInfo implements MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public final Object getDefaultInstance() {
        return this.defaultInstance;
    }
}
