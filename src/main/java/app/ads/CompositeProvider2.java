package app.ads;

/**
 * Supplies a {@link CompositeResult} built from a name and a web view.
 */
public final class CompositeProvider2 implements Provider2 {
    public final Provider2<String> name;
    public final Provider2<AdWebView2> detailProvider;

    public CompositeProvider2(Provider2<String> name, Provider2<AdWebView2> detail) {
        this.name = name;
        this.detailProvider = detail;
    }

    @Override
    public final Object provide() {
        String str = this.name.provide();
        return new CompositeResult(str, this.detailProvider.provide());
    }
}
