package app.ads;

/**
 * Each call builds a new InspectorExtrasHandler (the ad inspector's extras gmsg handler, which
 * nothing else builds) around a freshly provided controller.
 */
public final class LoaderConfigProvider implements Provider2 {
    public final Provider2<GestureController> provider;

    public LoaderConfigProvider(Provider2<GestureController> provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        GestureController gestureController = provider.provide();
        return new InspectorExtrasHandler(gestureController);
    }
}
