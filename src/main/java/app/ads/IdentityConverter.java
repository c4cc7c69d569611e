/*
 * Mapper that returns its input unchanged after casting it to Model, so a non-Model argument
 * throws ClassCastException.
 */
package app.ads;

public final class IdentityConverter implements ValueMapper {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public final Object convert(Object o) {
        Model model = (Model) o;
        ValueExtractor extractor = ModelConstants.extractor;
        return model;
    }
}
