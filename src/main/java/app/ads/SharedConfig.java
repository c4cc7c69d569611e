package app.ads;

/**
 * The configuration object ConfigHolder7 shares (one instance, made when ConfigHolder7 loads). No caller reads a member of it.
 */
public final class SharedConfig {
}
