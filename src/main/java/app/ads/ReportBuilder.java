/*
 * Builder for ReportProto, seeded with its shared default instance.
 */
package app.ads;

public final class ReportBuilder extends AbstractBuilder<ReportProto, ReportBuilder> implements
    ConfigSource {
  public ReportBuilder() {
    super(ReportProto.DEFAULT_INSTANCE);
  }
}
