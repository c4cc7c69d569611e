/*
 * Builds AdRequestInfo messages, starting from AdRequestInfo's shared default instance.
 */
package app.ads;

public final class AdRequestInfoBuilder
extends AbstractBuilder<AdRequestInfo, AdRequestInfoBuilder>
implements ConfigSource {
    public AdRequestInfoBuilder() {
        super(AdRequestInfo.DEFAULT_INSTANCE);
    }
}
