package app.ads;

/**
 * The marker type of ConfigMessageBuilder's one-argument constructor (ConfigMessage makes its
 * builder with null); it declares no members.
 */
public interface ConfigOptions {
}
