package app.ads;

import ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class UserSetProvider implements Provider2 {
    public final Provider2<UserProfile> userProvider;

    @Override
    public final Object provide() {
        UserProfile user = this.userProvider.provide();
        TaskExecutor executor = TaskExecutors.mainDispatcher;
        Set set = Collections.singleton(new FutureAdapter<>(user, executor));
        Preconditions.validate(set);
        return set;
    }

    public UserSetProvider(ListenerSetFactory factory, Provider2<UserProfile> userProvider) {
        this.userProvider = userProvider;
    }
}
