/*
 * On each event, pushes the data now in the holder's value into the listener, which must be a
 * ValueSink.
 */
package app.ads;

public final class ValueDispatcher implements Listener {

    public final ValueHolder2 holder;

    public ValueDispatcher(ValueHolder2 value) {
        this.holder = value;
    }


    @Override
    public final void onEvent(Object listener) {
        ValueHolder2 holder = this.holder;
        ValueHolder holder2 = holder.value;
        ((ValueSink) listener).setValue(holder2.data);
    }
}
