package app.ads;

/** An event of a loaded ad reported to the renderer: the ad format, when, and which callback. */
public final class AdEvent {
    public final String type;
    public long timestamp;
    public String eventName;

    public AdEvent(String type) {
        this.type = type;
    }
}
