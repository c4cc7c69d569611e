package app.ads;

/**
 * Supplies a ProtoMessage configuration; the message builders here implement it.
 */
public interface ConfigSource {
    ProtoMessage getConfig();
}
