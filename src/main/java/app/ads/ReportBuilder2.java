/*
 * Builder for ReportMessage; both constructors start from its default instance, and the Void one
 * ignores its argument.
 */
package app.ads;

public final class ReportBuilder2 extends AbstractBuilder<ReportMessage, ReportBuilder2> implements ConfigSource {
    public ReportBuilder2() {
        super(ReportMessage.DEFAULT_INSTANCE);
    }

    public ReportBuilder2(Void marker) {
        super(ReportMessage.DEFAULT_INSTANCE);
    }
}
