/*
 * State for one traversal of a FloatingSet: the caller's flags plus visited and pending arrays
 * sized to the set, both starting all false.
 */
package app.ads;

public final class VisitState {
    public final FloatingSet source;
    public final boolean[] flags;
    public final boolean[] visited;
    public final boolean[] pending;

    public VisitState(FloatingSet source, boolean[] flags) {
        this.source = source;
        this.flags = flags;
        int count = source.size;

        visited = new boolean[count];
        pending = new boolean[count];
    }
}
