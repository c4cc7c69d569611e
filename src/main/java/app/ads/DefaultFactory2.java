/*
 * Supplies a new DefaultState on each provide call.
 */
package app.ads;

public final class DefaultFactory2 implements Provider2<DefaultState>{
    @Override
    public final DefaultState provide() {
        return new DefaultState();
    }
}
