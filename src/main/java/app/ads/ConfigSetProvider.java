/*
 * Builds a set of FutureAdapter wrappers around a ConfigSource that run on the default dispatcher.
 * The set is empty when the JSON provider yields null and holds one element otherwise.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.util.ThreadUtils;

public final class ConfigSetProvider implements Provider2 {
    public final Provider2<ConfigSource> sourceProvider;
    public final Provider2<JSONObject> jsonProvider;

    public ConfigSetProvider(Provider2<ConfigSource> sourceProvider, Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
        this.sourceProvider = sourceProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object provide() {
        // The source is resolved on every call, even when the set ends up empty.
        ConfigSource crashlyticsRemoteConfigListener = this.sourceProvider.provide();
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        Set set;
        // The JSON value only decides whether the set has an element; it is not passed to the
        // adapter.
        if (this.jsonProvider.provide() == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new FutureAdapter<>(crashlyticsRemoteConfigListener, taskExecutor));
        }
        ThreadUtils.checkNotNull(set);
        return set;
    }
}
