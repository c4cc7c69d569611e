package app.ads;

/**
 * The process-wide result cache AdServices (and each AppGraph) creates once. Its users only hold
 * and hand on the reference, so it has no members yet.
 */
public final class ResultCache {
    public ResultCache() {
    }
}
