/*
 * Casts its input to Model. Non-Model input throws ClassCastException, while null passes through.
 */
package app.ads;

public final class ObjectCaster implements Function {
    public ObjectCaster(ModelMapper unused) {
    }

    @Override
    public final Object apply(Object input) {
        return (Model) input;
    }
}
