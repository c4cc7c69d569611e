/*
 * Supplies a set that holds one FutureAdapter when the JSON provider yields an object, and an
 * empty set when it yields null. The adapter is built from the HsSignals helper and the shared
 * default dispatcher.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.util.ThreadUtils;

/**
 * Supplies a set with one {@link FutureAdapter} when a JSON object is present, else an empty set.
 */
public final class SignalSetProvider2 implements Provider2 {
    public final Provider2<HsSignals> hsProvider;
    public final Provider2<JSONObject> jsonProvider;

    public SignalSetProvider2(Provider2<HsSignals> hsProvider, Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
        this.hsProvider = hsProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object provide() {
        Set set;
        // The helper and executor are fetched before the JSON check, so the helper provider is
        // called even when the result is empty.
        HsSignals helper = hsProvider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        JSONObject json = jsonProvider.provide();
        // Only a null JSON object gives an empty set; any non-null object, even one with no keys,
        // gives the singleton.
        if (json == null) {
            set = Collections.emptySet();
        } else {
            FutureAdapter adapter = new FutureAdapter<>(helper, executor);
            set = Collections.singleton(adapter);
        }
        ThreadUtils.checkNotNull(set);
        return(set);
    }
}
