/*
 * Process-wide singleton holding two lists of Listener3, pending and active, and exposing them
 * only as read-only views plus an emptiness check on the active list.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public final ArrayList<Listener3> pending = new ArrayList<>();
    public final ArrayList<Listener3> active = new ArrayList<>();

    /**
     * The view is live, so later changes to the active list show through it, but callers cannot
     * modify the list via it.
     */
    public final Collection<Listener3> getActive() {
        return Collections.unmodifiableCollection(this.active);
    }

    public final boolean hasActive() {
        return this.active.size() > 0;
    }

    public final Collection<Listener3> getPending() {
        return Collections.unmodifiableCollection(this.pending);
    }
}
