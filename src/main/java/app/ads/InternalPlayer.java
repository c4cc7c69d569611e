package app.ads;

/**
 * What ConfigHolder2 holds, fixed at construction. No caller in the tree implements it or calls a
 * member of it. (By its name it may be the player's internal half that PlayerImpl makes,
 * PlayerInternal, which is not in the tree; once that stands, ConfigHolder2 should hold it.)
 */
public interface InternalPlayer {
}
