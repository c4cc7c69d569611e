package app.ads;

/**
 * Makes the ad listener adapter of a native ad's component (ClientComponents2 keeps it scoped, so
 * one adapter is made per component). The adapter needs nothing to be built.
 */
public final class AdUtilsHelper implements Provider2<AdListenerAdapter> {
    @Override
    public final AdListenerAdapter provide() {
        return new AdListenerAdapter();
    }
}
