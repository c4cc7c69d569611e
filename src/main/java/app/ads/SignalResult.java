package app.ads;

/**
 * The result that ResultSupplier2's provider hands it and that it pairs with the main dispatcher.
 * No caller in the tree builds one or reads a member of it, so it has no members (its own job is
 * not told by the tree).
 */
public interface SignalResult {
}
