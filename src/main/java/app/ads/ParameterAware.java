package app.ads;

/**
 * A key manager of the crypto library (Tink's KeyManager): it makes primitives of type P from
 * keys. {@link PrimitiveRegistry} hands one out per primitive class; nothing calls a member of it
 * under this name.
 */
public interface ParameterAware<P> {
}
