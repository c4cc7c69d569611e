/*
 * Builds AdSession objects on demand from three injected providers, asking for the config, then
 * the state, then the context on each call.
 */
package app.ads;

public final class SessionProvider2 implements Provider2 {
    public final Provider2<SessionConfig> configProvider;
    public final Provider2<AdContextHolder> contextProvider;
    public final Provider2<SessionState> stateProvider;

    /**
     * The parameter order (config, state, context) differs from the field order, so callers must
     * pass the state provider second.
     */
    public SessionProvider2(Provider2<SessionConfig> configProvider, Provider2<SessionState> stateProvider, Provider2<AdContextHolder> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object provide() {
        SessionConfig sessionConfig = this.configProvider.provide();
        // Each provide() builds a new AdSession. The config, the state and the context come from
        // providers.
        SessionState sessionState = this.stateProvider.provide();
        AdContextHolder adContextHolder = this.contextProvider.provide();
        return new AdSession(sessionConfig, sessionState, adContextHolder);
    }
}
