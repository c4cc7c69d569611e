/*
 * Builder for ProtoConfig, seeded with its default instance; the Void constructor ignores its
 * argument.
 */
package app.ads;

public final class RequestBuilder5 extends AbstractBuilder<ProtoConfig, RequestBuilder5> implements ConfigSource {

  public RequestBuilder5() {
    super(ProtoConfig.defaultInstance);
  }

  public RequestBuilder5(Void tag) {
    super(ProtoConfig.defaultInstance);
  }
}
