package app.ads;

public final class PropertyApplier implements BuilderUpdate {
    public final String key;

    public PropertyApplier(String str) {
        this.key = str;
    }

    @Override
    public final void onEvent(ProtoBuilder protoBuilder) {
        // Copies once before the first write; clearing the flag lets later updates write in place.
        if (protoBuilder.needsCopy) {
            protoBuilder.copyOnWrite();
            protoBuilder.needsCopy = false;
        }
        ProtoMessage.setValue(protoBuilder.instance, this.key);
    }
}
