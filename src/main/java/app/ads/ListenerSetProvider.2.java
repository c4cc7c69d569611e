package app.ads;

import java.util.Set;

/**
 * Registry of ShowListener futures that adds no behaviour of its own.
 */
public final class ListenerSetProvider extends ListenerRegistry2<ShowListener> {
    public ListenerSetProvider(Set<FutureAdapter<ShowListener>> set) {
        super(set);
    }
}
