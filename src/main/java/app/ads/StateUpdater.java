/*
 * Ignores both handler arguments; marks the owner's runner ready before calling notifyWebView, so
 * the flag is already set there.
 */
package app.ads;

import java.util.Map;

public final class StateUpdater implements RequestHandler2 {

    public final StateOwner owner;

    public StateUpdater(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object obj, Map map) {
        StateOwner owner = this.owner;
        owner.runner.ready = true;
        owner.runner.notifyWebView();
    }
}
