package app.ads;

/**
 * Makes the H5 ads bridge (Renderer) of an H5 ad component: each provide() gives a new bridge to
 * the component's event listener.
 */
public final class RendererHolder implements Provider2<Renderer> {
    public final Provider2<LogCallback> callbackProvider;

    public RendererHolder(Provider2<LogCallback> callbackProvider) {
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Renderer provide() {
        return new Renderer(callbackProvider.provide());
    }
}
