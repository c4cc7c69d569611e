package app.ads;

/**
 * The handler an ad view keeps for the URLs it opens (set by setAdUrlHandler). The tree reads no
 * member of it.
 */
public interface AdUrlHandler {
}
