package app.ads;

/**
 * Empty class with no fields or methods, so instances carry no state.
 */
public final class Defaults {}
