package app.ads;

/**
 * Factory of the play-time counters: each call makes a new TimestampHolder (ParamsComponent scopes
 * it, so one holder serves the component).
 */
public final class EmptyTypeB implements Provider2<TimestampHolder> {
    @Override
    public final TimestampHolder provide() {
        return new TimestampHolder();
    }
}
