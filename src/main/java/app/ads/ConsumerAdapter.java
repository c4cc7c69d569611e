/*
 * Passes the stored CallbackStatus to each ResultCallback4 it accepts.
 */
package app.ads;

public final class ConsumerAdapter
implements ValueCallback2 {
    public final CallbackStatus consumer;

    public ConsumerAdapter(CallbackStatus resultSink) {
        this.consumer = resultSink;
    }

    @Override
    public final void accept(Object object) {
        // Any other argument type makes the cast throw ClassCastException.
        CallbackStatus resultSink = this.consumer;
        ((ResultCallback4)object).onResult(resultSink);
    }
}
