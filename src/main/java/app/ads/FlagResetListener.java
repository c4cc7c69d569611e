/*
 * Request handler that ignores its arguments and sets the owner's runner's ready flag to false on
 * every call.
 */
package app.ads;

import java.util.Map;

public final class FlagResetListener implements RequestHandler2 {
    public final StateOwner owner;

    @Override
    public final void handle(Object obj, Map map) {
        this.owner.runner.ready = false;
    }

    public FlagResetListener(StateOwner owner) {
        this.owner = owner;
    }
}
