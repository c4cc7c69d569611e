package app.ads;

public final class RequestBuilder7 {
    public final AppModule clock;
    public final ComponentFactory store;
    public String label;
    public Long timestamp;

    public RequestBuilder7(AppModule clock, ComponentFactory store) {
        this.clock = clock;
        this.store = store;
    }

    public final Request build() {
        Logger2.ThreadUtils.checkInstance(timestamp, Long.class);
        Logger2.ThreadUtils.checkInstance(label, String.class);
        return new Request(this.clock, this.store, timestamp, label);
    }
}
