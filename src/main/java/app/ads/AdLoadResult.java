/*
 * Builder for AdLoadResultProto that starts from the proto's default instance; both constructors
 * do the same.
 */
package app.ads;

public final class AdLoadResult extends AbstractBuilder<AdLoadResultProto, AdLoadResult> implements ConfigSource {
    public AdLoadResult() {
        super(AdLoadResultProto.DEFAULT_INSTANCE);
    }

    public AdLoadResult(BuilderTag access) {
        super(AdLoadResultProto.DEFAULT_INSTANCE);
    }
}
