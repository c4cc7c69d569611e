package app.ads;

/**
 * The first input of PairProvider2 (TertiaryOrder) and SignalAggregatorProvider (SignalAggregator):
 * both only fetch it from its provider and hand it to the product they build. No caller in the
 * tree implements it or calls a member of it.
 */
public interface FirstDependency {
}
