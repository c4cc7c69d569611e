/*
 * Passes a media time change to any TrackEventListener handed to accept, using the three values
 * fixed when the object was built, so every listener it is given gets the same values.
 */
package app.ads;

public final class BoundCallConsumer implements ValueCallback2 {
    public final EventParams  target;
    public final Object param;
    public final long time;



    /**
     * Arguments go to fields in declaration order: the EventParams to target, the Object to param
     * and the long to time.
     */
    public BoundCallConsumer(EventParams param, Object time, long params) {
        this.target = param;
        this.param = time;
        this.time = params;
    }

    @Override public void accept(Object o) {
        EventParams params  = this.target;
        Object time = this.param;
        long pos = this.time;
        // An argument that is not a TrackEventListener throws ClassCastException here, before any
        // listener is called.
        TrackEventListener l = (TrackEventListener)o;
        l.onMediaTimeChanged(params, time, pos);
    }
}
