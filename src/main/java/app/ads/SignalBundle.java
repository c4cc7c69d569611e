package app.ads;

/**
 * The signals that ExecutorFactory pairs with the default dispatcher and that AdCreatorProvider
 * hands to each AdCreator. No caller in the tree builds one or reads a member of it, so it has no
 * members (its own job is not told by the tree).
 */
public interface SignalBundle {
}
