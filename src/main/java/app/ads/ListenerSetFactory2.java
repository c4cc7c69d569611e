/*
 * Provider that wraps the listener set from the injected set provider in a new
 * MediationListenerBroadcaster each time provide() is called.
 */
package app.ads;

import java.util.Set;

public final class ListenerSetFactory2 implements Provider2 {
    public final Provider2<Set<FutureAdapter<Task2>>> setProvider;

    public ListenerSetFactory2(Provider2<Set<FutureAdapter<Task2>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object provide() {
        Set singletonSet = setProvider.provide();

        return new MediationListenerBroadcaster(
            singletonSet
        );
    }
}
