/*
 * Creates a new RequestComponents instance on every provide() call.
 */
package app.ads;

public final class HolderFactory implements Provider2 {
    @Override
    public final Object provide() {
        return new RequestComponents();
    }
}
