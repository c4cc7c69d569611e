package app.ads;

// Default provider returning a fresh SessionTokenBuilder each call.
public final class DefaultProvider4 implements Provider2 {
    @Override
    public final Object provide() {
        return new SessionTokenBuilder();
    }
}
