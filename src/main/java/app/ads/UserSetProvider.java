/*
 * Supplies a one-element set that wraps the provided task in a FutureAdapter using the direct
 * dispatcher. Each provide call asks for a task and builds a new wrapper. The set from
 * Collections.singleton cannot be modified.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Collections;
import java.util.Set;

public final class UserSetProvider implements Provider2 {
    public final Provider2<ScheduledTimeoutTask> userProvider;

    @Override
    public final Object provide() {
        ScheduledTimeoutTask user = this.userProvider.provide();
        TaskExecutor executor = TaskExecutors.directDispatcher;
        Set set = Collections.singleton(new FutureAdapter<>(user, executor));
        ThreadUtils.checkNotNull(set);
        return set;
    }

    public UserSetProvider(ListenerSetFactory factory, Provider2<ScheduledTimeoutTask> userProvider) {
        this.userProvider = userProvider;
    }
}
