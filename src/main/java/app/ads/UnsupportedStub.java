package app.ads;

public final class UnsupportedStub implements MessageSchemaInfo {
    @Override
    public final ProtoMessage getDefault() {
        // throw null raises a NullPointerException from every method.
        throw null;
    }

    @Override
    public final int getStatus() {
        throw null;
    }

    @Override
    public final boolean isSupported() {
        throw null;
    }
}
