package app.ads;

public final class SignalDispatcher implements Startable2 {

    public final SignalTarget target;

    public final AdParams payload;

    @Override
    public final void initialize() {
        this.target.hub.handle(this.payload);
    }

    public SignalDispatcher(SignalTarget target, AdParams payload) {
        this.target = target;
        this.payload = payload;
    }
}
