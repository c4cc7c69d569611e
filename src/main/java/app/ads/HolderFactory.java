package app.ads;

public final class HolderFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new RequestComponents();
    }
}
