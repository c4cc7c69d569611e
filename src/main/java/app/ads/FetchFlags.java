package app.ads;

/**
 * Flag read by the ads preferences: whether the content of the app's screens may be fetched for
 * the ad request.
 */
public final class FetchFlags {
    public static final FlagValue<Boolean> enabled =
            FlagValue.ofBoolean("gads:content_fetch:enabled", false);

    private FetchFlags() {
    }
}
