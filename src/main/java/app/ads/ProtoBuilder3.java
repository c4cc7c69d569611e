/*
 * Builder seeded with ProtoModel.DEFAULT_INSTANCE and also usable as a ConfigSource.
 */
package app.ads;

public final class ProtoBuilder3
    extends AbstractBuilder<ProtoModel, ProtoBuilder3>
    implements ConfigSource {

  public ProtoBuilder3() {
    super(ProtoModel.DEFAULT_INSTANCE);
  }

  public ProtoBuilder3(ProtoOptions options) {
    super(ProtoModel.DEFAULT_INSTANCE);
  }
}
