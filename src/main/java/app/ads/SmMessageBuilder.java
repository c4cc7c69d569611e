package app.ads;

public final class SmMessageBuilder
extends AbstractBuilder<AdRequestInfo, SmMessageBuilder>
implements ConfigSource {
    public SmMessageBuilder() {
        super(AdRequestInfo.DEFAULT_INSTANCE);
    }
}
