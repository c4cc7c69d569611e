/*
 * Provider that returns a new Clock2 on every provide call.
 */
package app.ads;

public final class ClockFactory implements Provider2 {
    @Override
    public final Object provide() {
        return new Clock2();
    }
}
