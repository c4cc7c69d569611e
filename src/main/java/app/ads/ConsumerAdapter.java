package app.ads;

public final class ConsumerAdapter
implements ValueCallback2 {
    public final ResultSink consumer;

    public ConsumerAdapter(ResultSink resultSink) {
        this.consumer = resultSink;
    }

    @Override
    public final void accept(Object object) {
        ResultSink resultSink = this.consumer;
        ((ResultCallback4)object).onResult(resultSink);
    }
}
