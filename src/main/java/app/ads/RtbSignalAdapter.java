package app.ads;

/**
 * The signal adapter that {@link CompositeFactory} gets from its provider and hands to the
 * CompositeHolder it builds. No member of it is read.
 */
public final class RtbSignalAdapter {
}
