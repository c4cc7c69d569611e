/*
 * Builds a NativeAdData from a name, a NativeAdPresenter and a NativeAdAssets, asking each of its
 * three providers once per provide call.
 */
package app.ads;

public final class ArgsFactory implements Provider2 {
    public final Provider2<String> nameProvider;
    public final Provider2<NativeAdPresenter> engineProvider;
    public final Provider2<NativeAdAssets> stateProvider;

    @Override
    public final Object provide() {
        String name = this.nameProvider.provide();
        NativeAdPresenter engine = this.engineProvider.provide();
        NativeAdAssets state = this.stateProvider.provide();
        return new NativeAdData(name, engine, state);
    }

    public ArgsFactory(Provider2<String> nameProvider, Provider2<NativeAdPresenter> engineProvider, Provider2<NativeAdAssets> stateProvider) {
        this.nameProvider = nameProvider;
        this.engineProvider = engineProvider;
        this.stateProvider = stateProvider;
    }
}
