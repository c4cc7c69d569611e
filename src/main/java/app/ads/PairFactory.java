/*
 * Each provide() call pulls a new source and then a new handler from the injected providers and
 * wraps them in a fresh AdRequestPair.
 */
package app.ads;

public final class PairFactory implements Provider2 {
  public final Provider2<AdRequestSource> sourceProvider;
  public final Provider2<AdRequestHandler> handlerProvider;

  public PairFactory(Provider2<AdRequestSource> sourceProvider, Provider2<AdRequestHandler> handlerProvider) {
    this.sourceProvider = sourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object provide() {
    AdRequestSource source = sourceProvider.provide();
    AdRequestHandler handler = handlerProvider.provide();
    return new AdRequestPair(source, handler);
  }
}
