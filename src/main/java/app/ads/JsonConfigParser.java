package app.ads;

/**
 * The parser JsonConfig keeps as its PARSER. No caller in the tree uses PARSER or calls a member
 * of it.
 */
public final class JsonConfigParser implements Parser<JsonConfig> {
}
