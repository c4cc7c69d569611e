/*
 * Provider that builds a new RenderInBrowserHandler on every call, around the StateGate its
 * provider supplies at that moment.
 */
package app.ads;

public final class RenderInBrowserHandlerFactory implements Provider2 {

    public final Provider2<StateGate> provider;

    public RenderInBrowserHandlerFactory(Provider2<StateGate> provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        StateGate gate = this.provider.provide();
        return new RenderInBrowserHandler(gate);
    }
}
