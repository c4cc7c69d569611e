package app.ads;

/**
 * What GlProvider hands out (a new one per call). No caller reads a member of it.
 */
public final class GlObject {
}
