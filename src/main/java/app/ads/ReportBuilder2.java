package app.ads;

public final class ReportBuilder2 extends Builder<ReportMessage, ReportBuilder2> implements ConfigSource {
    public ReportBuilder2() {
        super(ReportMessage.DEFAULT_INSTANCE);
    }

    public ReportBuilder2(ReportMarker marker) {
        super(ReportMessage.DEFAULT_INSTANCE);
    }
}
