/*
 * Copy-on-write builder for NativeAdDetails that starts from its default instance. Each setter
 * first copies an already built message, so a message handed out earlier is never changed.
 */
package app.ads;

public final class Builder2
extends AbstractBuilder<NativeAdDetails, Builder2>
implements ConfigSource {
    public Builder2() {
        super(NativeAdDetails.DEFAULT_INSTANCE);
    }

    public final Builder2 setField(Details nativeDetailsType) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        NativeAdDetails.setDetails(super.message, nativeDetailsType);
        return this;
    }

    public final Builder2 setFlags() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        ((NativeAdDetails)super.message).flags_ = 32;
        return this;
    }

    /**
     * The marker is ignored; this behaves like the no-argument constructor.
     */
    public Builder2(Marker marker) {
        this();
    }
}
