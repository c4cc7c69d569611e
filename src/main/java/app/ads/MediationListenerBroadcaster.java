/*
 * Forwards each execute2 call to the Task2 listeners in the set given at construction, through the
 * inherited notifyListeners.
 */
package app.ads;

import java.util.Set;

public final class MediationListenerBroadcaster extends ListenerRegistry2<Task2> implements Task2 {
    public MediationListenerBroadcaster(Set<FutureAdapter<Task2>> mediationListeners) {
        super(mediationListeners);
    }

    @Override
    public final void execute2() {
        notifyListeners(Task2::execute2);
    }
}
