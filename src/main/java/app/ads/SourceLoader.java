package app.ads;

/**
 * The loader a SourceHolder keeps. No caller reads a member of it.
 */
public final class SourceLoader {
}
