package app.ads;

/**
 * AppInfoMessage's converter for its repeated enum field. The enum's values are not in the first
 * commit, so it knows no number: every number converts to null (no enum constant), as protobuf
 * does with numbers it doesn't know.
 */
public final class ValueMapImpl implements ValueMap<Integer, Object> {
    @Override
    public final Object convert(Integer from) {
        return null;
    }
}
