/*
 * Deprecated factory pairing an adapter creator with a converter that produces its parameter type
 * P.
 */
package app.ads;

@Deprecated
public interface AdapterSpec<P> {
  ParameterAware<P> createAdapter();

  TypedConverter<?, P> createDecoder();
}
