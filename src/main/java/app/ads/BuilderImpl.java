package app.ads;

public final class BuilderImpl extends AbstractBuilder<AppInfoMessage, BuilderImpl> implements MessageOrBuilder{

    public BuilderImpl() {
        super(AppInfoMessage.DEFAULT_INSTANCE);
    }

    public BuilderImpl(AccessMarker marker) {
        super(AppInfoMessage.DEFAULT_INSTANCE);
    }
}
