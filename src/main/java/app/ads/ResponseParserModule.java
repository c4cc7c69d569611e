package app.ads;

/**
 * One of the modules RequestBuilder4 hands to the ad request's component: the one of the
 * response parser (the stream parser itself is ResponseParser; the module's provider methods are
 * not in the tree). No caller reads a member of it.
 */
public final class ResponseParserModule {
}
