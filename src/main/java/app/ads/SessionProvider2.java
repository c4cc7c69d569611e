package app.ads;

public final class SessionProvider2 implements Provider2 {
    public final Provider2<SessionConfig> configProvider;
    public final Provider2<AdContextHolder> contextProvider;

    public SessionProvider2(Provider2<SessionConfig> configProvider, Provider2<SessionState> stateProvider, Provider2<AdContextHolder> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        SessionConfig sessionConfig = this.configProvider.provide();
        // Each provide() builds a new AdSession with a fresh SessionState. Only the config and the
        // context come from providers.
        SessionState sessionState = new SessionState();
        AdContextHolder adContextHolder = this.contextProvider.provide();
        return new AdSession(sessionConfig, sessionState, adContextHolder);
    }
}
