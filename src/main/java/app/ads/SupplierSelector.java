package app.ads;

public final class SupplierSelector implements Provider2 {
    public final Provider2<Pipeline<RequestComponent, ResponseInfo, PrimaryResult>> p;
    public final Provider2<Pipeline<RequestComponent, ResponseInfo, FallbackResult>> provider;
    public final Provider2<AdConfig2> configProvider;

    @Override
    public final Object provide() {
        Provider2<Pipeline<RequestComponent, ResponseInfo, PrimaryResult>> p = this.p;
        Provider2<Pipeline<RequestComponent, ResponseInfo, FallbackResult>> provider = this.provider;
        // Mode is re-read on every provide(), so a config change takes effect on the next call.
        int mode = this.configProvider.provide().settings.mode;
        int index = mode - 1;
        // A mode of 0 is not a valid value.
        if (mode == 0) {
            // throw null raises a NullPointerException.
            throw null;
        }
        // Mode 1 (index 0) selects the primary pipeline. Any other non-zero mode, for example 2,
        // selects the fallback.
        return index != 0 ? provider.provide() : p.provide();
    }

    public SupplierSelector(Provider2<Pipeline<RequestComponent, ResponseInfo, PrimaryResult>> primary, Provider2<Pipeline<RequestComponent, ResponseInfo, FallbackResult>> fallback, Provider2<AdConfig2> config) {
        this.p = primary;
        this.provider = fallback;
        this.configProvider = config;
    }
}
