package app.ads;

/**
 * The process-wide query info generator kept in QueryInfoHolder.queryInfoGenerator; callers only
 * store and read the reference.
 */
public interface QueryInfoGenerator {
}
