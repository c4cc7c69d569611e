/*
 * Writes its stored key into the builder's message as the name, first calling copyOnWrite and
 * clearing isBuilt when the builder was built.
 */
package app.ads;

public final class PropertyApplier implements AnEventListener {
    public final String key;

    public PropertyApplier(String str) {
        this.key = str;
    }

    @Override
    public final void onEvent(ProtoBuilder protoBuilder) {
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        AdConfig.setName(protoBuilder.message, this.key);
    }
}
