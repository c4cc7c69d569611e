package app.ads;

/**
 * What Defaults3.INSTANCE and DefaultsHolder2.INSTANCE hold (one each). No caller reads a member of it.
 */
public final class DefaultValues {
}
