package app.ads;

public final class KnownValueCheck implements IntPredicate {
    public static final IntPredicate instance = new KnownValueCheck();

    @Override
    public final boolean isValid(int frameworkValue) {
        return frameworkValue == 1 || frameworkValue == 0;
    }
}
