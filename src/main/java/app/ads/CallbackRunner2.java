/*
 * Runnable that hands the holder's current state to a listener when it runs.
 */
package app.ads;

import app.state.StateListener;

/**
 * Passes the holder's current state to a listener.
 */
public final class CallbackRunner2 implements Runnable {

    public final StateHolder owner;

    public final StateListener callback;

    public CallbackRunner2(StateHolder stateHolder, StateListener callback) {
        this.owner = stateHolder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The state is read when run executes, not at construction, so the listener sees any
        // change made before then.
        StateHolder owner = this.owner;
        callback.onStateChanged(owner.state);
    }

}
