package app.ads;

public final class ProtoBuilder extends AbstractBuilder<AdConfig, ProtoBuilder> implements ConfigSource {
    public final Config getHeader() {
        Config header = ((AdConfig) this.message).header;
        return header == null ? Config.DEFAULT_INSTANCE : header;
    }

    public final ProtoBuilder setDelta(UmBuilder umConfigBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfig.setMeta(this.message, umConfigBuilder.build());
        return this;
    }

    public final ProtoBuilder setBlob(BlobBuilder blobConfigBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfig.setConfig(this.message, blobConfigBuilder.build());
        return this;
    }

    public final ProtoBuilder setInfo(ProtoListHolder rollConfigList) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfig.setSettings(this.message, rollConfigList);
        return this;
    }

    public ProtoBuilder() {
        super(AdConfig.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(Void constants) {
        this();
    }
}
