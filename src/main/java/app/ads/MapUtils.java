package app.ads;

/**
 * The map-field schema of generated messages: {@link ProtobufSchemas} keeps the lite one (this
 * class) and, when the full protobuf runtime is present, the full one it loads by name. No
 * caller uses a member of it yet.
 */
public class MapUtils {
}
