package app.ads;

/** Builds ConfigDetails messages (ProtoBuilder.setBlob takes one). */
public final class BlobBuilder extends AbstractBuilder<ConfigDetails, BlobBuilder> implements ConfigSource {
    public BlobBuilder() {
        super(ConfigDetails.DEFAULT_INSTANCE);
    }
}
