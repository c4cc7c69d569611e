/*
 * Provider that builds a fresh Controller on every call from a scheduler and a Renderer wrapping a
 * log callback.
 */
package app.ads;

public final class PlayerBundleFactory implements Provider2 {
    public final Provider2<SchedulerProvider2> schedulerProvider;
    public final Provider2<Renderer> rendererProvider;

    public PlayerBundleFactory(
            Provider2<SchedulerProvider2> schedulerProvider,
            Provider2<Renderer> rendererProvider) {
        this.schedulerProvider = schedulerProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final Object provide() {
        SchedulerProvider2 scheduling = this.schedulerProvider.provide();
        // Casts the renderer provider to RendererHolder and reads its callback provider directly,
        // so any other Provider2 here fails with ClassCastException.
        LogCallback renderer = ((RendererHolder) this.rendererProvider).callbackProvider.provide();
        return new Controller(scheduling, new Renderer(renderer));
    }
}
