package app.ads;

/**
 * Maps any failure to a fixed failure label.
 */
public final class FailureClickMapper implements Function {
    public static final FailureClickMapper INSTANCE = new FailureClickMapper();

    @Override
    public final Object apply(Object failure) {
        Throwable e = (Throwable) failure;
        return "failure_click_attok";
    }
}
