package app.ads;

public final class InterstitialTypeProvider implements Supplier {
    @Override
    public final Object get() {
        return "interstitial";
    }
}
