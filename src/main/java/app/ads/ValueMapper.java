package app.ads;

/**
 * Converts a value into another ({@link IdentityConverter} hands back the {@link Model} itself).
 */
public interface ValueMapper {
    Object convert(Object o);
}
