/*
 * Builder seeded with ExtraInfo.DEFAULT_INSTANCE, also exposed as a ConfigSource.
 */
package app.ads;

public final class RequestProtoBuilder
    extends AbstractBuilder<ExtraInfo, RequestProtoBuilder>
    implements ConfigSource {

  public RequestProtoBuilder() {
    super(ExtraInfo.DEFAULT_INSTANCE);
  }
}
