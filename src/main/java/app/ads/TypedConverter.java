/*
 * Turns a TypeRegistry of B into a P and names both classes.
 */
package app.ads;

public interface TypedConverter<B, P> {
    P convert(TypeRegistry<B> registry);

    Class<B> getInputClass();

    Class<P> getOutputClass();
}
