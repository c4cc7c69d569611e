/*
 * Forwards a stored owner and format state to each listener it is given, by calling
 * onDownstreamFormatChanged with them.
 */
package app.ads;

public final class ValueConsumer implements ValueCallback2 {
    public final EventParams owner;
    public final ScaleSpec state;

    public ValueConsumer(EventParams owner, ScaleSpec state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a TrackEventListener; any other object raises ClassCastException at
        // the cast.
        EventParams owner = this.owner;
        ScaleSpec state = this.state;
        ((TrackEventListener) obj).onDownstreamFormatChanged(owner, state);
        int width = state.width;
    }
}
