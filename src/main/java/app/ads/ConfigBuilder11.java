package app.ads;

/**
 * A Builder for constructing {@link ProtoMessage}s.
 */
public final class ConfigBuilder11
    extends AbstractBuilder<ProtoMessage, ConfigBuilder11>
    implements ConfigSource {

  /**
   * Creates a new Builder.
   */
  public ConfigBuilder11() {
    // Every builder starts from the shared default instance.
    super(ProtoMessage.DEFAULT_INSTANCE);
  }
}
