/*
 * Returns a new ResetHandler on every provide call, so results share no state.
 */
package app.ads;

public final class SimpleFactory implements Provider2 {
    @Override
    public final Object provide() {
        return new ResetHandler();
    }
}
