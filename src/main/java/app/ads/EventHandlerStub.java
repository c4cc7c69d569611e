/*
 * ConnectionCallbacks implementation whose constructor discards the listener it is given.
 */
package app.ads;

import ads.common.ConnectionCallbacks;

public final class EventHandlerStub implements ConnectionCallbacks {
    public EventHandlerStub(StateListener listener) {}
}
