package app.ads;

public final class ProtoBuilder extends AbstractBuilder<AdConfig, ProtoBuilder> implements ConfigSource {
    public final Config getHeader() {
        Config header = ((AdConfig) this.instance).header;
        return header == null ? Config.DEFAULT_INSTANCE : header;
    }

    public final ProtoBuilder setDelta(UmBuilder umConfigBuilder) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        AdConfig.setMeta(this.instance, umConfigBuilder.build());
        return this;
    }

    public final ProtoBuilder setBlob(BlobBuilder blobConfigBuilder) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        AdConfig.setConfig(this.instance, blobConfigBuilder.build());
        return this;
    }

    public final ProtoBuilder setInfo(ProtoListHolder rollConfigList) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        AdConfig.setSettings(this.instance, rollConfigList);
        return this;
    }

    public ProtoBuilder() {
        super(AdConfig.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(AppConstants constants) {
        this();
    }
}
