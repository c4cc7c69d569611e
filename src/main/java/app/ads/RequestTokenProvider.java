/*
 * Builds an NpaUpdateHandler from the TokenHolder that ConfigFactory returns for the context
 * reached through the injected provider.
 */
package app.ads;

public final class RequestTokenProvider implements Provider2 {
    public final Provider2<TokenHolder> idProvider;

    public RequestTokenProvider(Provider2<TokenHolder> idProvider) {
        this.idProvider = idProvider;
    }

    @Override
    public final Object provide() {
        TokenHolder tokenHolder;
        // idProvider must really be a ContextProvider6 whose contextProvider is a ContextProvider;
        // otherwise these casts throw ClassCastException.
        tokenHolder = ConfigFactory.forContext(((ContextProvider) ((ContextProvider6) idProvider).contextProvider).getContext()).get();
        return new NpaUpdateHandler(tokenHolder);
    }
}
