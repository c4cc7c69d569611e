package app.ads;

/**
 * The first input of ResultFactoryProvider, which drops it. No caller in the tree implements it or
 * calls a member of it.
 */
public interface ResultFactoryDependency {
}
