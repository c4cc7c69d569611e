package app.ads;

/**
 * RequestFactory's product: the clock and the request configuration one ad request is assembled
 * with. No caller in the tree reads a member of it yet.
 */
public final class RequestAssembler {
    public final Checks.Listener clock;
    public final AdConfig2 config;

    public RequestAssembler(Checks.Listener clock, AdConfig2 config) {
        this.clock = clock;
        this.config = config;
    }
}
