/*
 * Holds one ActiveViewTracker, fixed at construction.
 */
package app.ads;

public final class DispatcherHolder {

    public final ActiveViewTracker dispatcher;

    public DispatcherHolder(final ActiveViewTracker dispatcher) {
        this.dispatcher = dispatcher;
    }
}
