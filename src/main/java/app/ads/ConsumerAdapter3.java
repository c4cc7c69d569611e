/*
 * Captures one media event's parameters, track format and load data so they can be delivered
 * later. accept casts its argument to TrackEventListener, throwing ClassCastException for anything
 * else, and calls onMediaEvent with the three captured values.
 */
package app.ads;

public final class ConsumerAdapter3 implements ValueCallback2 {
    public final EventParams eventParams;
    public final TrackFormat format;
    public final MediaLoadData mediaLoadData;


    public ConsumerAdapter3(EventParams eventParams, TrackFormat format, MediaLoadData data) {
        this.eventParams = eventParams;
        this.format = format;
        this.mediaLoadData = data;
    }

    @Override
    public final void accept(Object obj) {
        EventParams eventParams = this.eventParams;
        TrackFormat format = this.format;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        ((TrackEventListener) obj).onMediaEvent(eventParams, format, mediaLoadData);
    }
}
