/*
 * Each provide call gets a fresh settings source and wraps it via ListenerUtil with the default
 * dispatcher, null-checking both; the constructor keeps only the source provider.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class SetProvider3 implements Provider2 {

    public final Provider2<SettingsSource> dependency;

    @Override
    public final Object provide() {
        SettingsSource source = this.dependency.provide();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        Set set = ListenerUtil.wrapListener(source, dispatcher);
        ThreadUtils.checkNotNull(set);
        return set;
    }

    public SetProvider3(ListenerUtil listenerUtil, Provider2<SettingsSource> dependency, Provider2<Executor> executor) {
        this.dependency = dependency;
    }
}
