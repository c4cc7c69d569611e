package app.ads;

/**
 * What the message parsers are handed along with the bytes (VariantType.parse, ReadState keeps
 * it). No file that compiles reads a member of it; the key managers that fetch one through
 * ByteSource.empty() / getInstance() still miss other names, and those statics come with them.
 */
public class ByteSource {
}
