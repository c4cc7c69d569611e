package app.ads;

public final class ValidityCheck implements IntPredicate {
    public static final IntPredicate instance = new ValidityCheck();

    @Override
    public final boolean isValid(int frameworkValue) {
        return ValueCodes.validate(frameworkValue) != 0;
    }
}
