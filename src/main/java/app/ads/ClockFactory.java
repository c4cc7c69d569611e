package app.ads;

public final class ClockFactory implements InstanceFactory {
    @Override
    public final Object get() {
        // A new Clock2 is made on every call; none is shared.
        return new Clock2();
    }
}
