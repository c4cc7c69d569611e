/*
 * Builder for AdConfig messages that exposes the header with a default fallback and provides
 * setters for three sub-messages, each returning this for chaining.
 */
package app.ads;

public final class ProtoBuilder extends AbstractBuilder<AdConfig, ProtoBuilder> implements ConfigSource {
    public final Header getHeader() {
        Header header = ((AdConfig) this.message).header;
        // A missing header is reported as Header.DEFAULT_INSTANCE, so callers never receive null.
        return header == null ? Header.DEFAULT_INSTANCE : header;
    }

    public final ProtoBuilder setDelta(PreferenceMessageBuilder umConfigBuilder) {
        // When isBuilt is set, copyOnWrite runs once and the flag is cleared, so later setters in
        // the same chain write to that copy without copying again.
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
        // Unlike the other two setters, this one stores the list as given instead of calling build
        // on it.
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
