package app.ads;

/**
 * What FieldOps.multiply takes with its value source. No caller in the tree implements it or
 * calls a member of it.
 */
public interface ExponentPolicy {
}
