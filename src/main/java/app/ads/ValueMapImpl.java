package app.ads;

/**
 * AppInfoMessage's converter for its repeated enum field. The enum's values are not in the first
 * commit, and nothing converts through it, so it has no members of its own.
 */
public final class ValueMapImpl implements ValueMap<Integer, Object> {
}
