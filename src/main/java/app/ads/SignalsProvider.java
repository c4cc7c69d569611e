/*
 * Supplies a set of at most one signal future. If the JSON provider returns null, the set is
 * empty; otherwise it holds a FutureAdapter that wraps the HS signals on the default dispatcher.
 */
package app.ads;

import app.util.ThreadUtils;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SignalsProvider implements Provider2 {
    public final Provider2<HsSignals> hsProvider;
    public final Provider2<JSONObject> jsonProvider;

    public SignalsProvider(Provider2<HsSignals> hsSignals, Provider2<Executor> executor, Provider2<JSONObject> nonagonSignals) {
        this.hsProvider = hsSignals;
        this.jsonProvider = nonagonSignals;
    }

    @Override
    public final Object provide() {
        // The HS signals are fetched before the JSON check, so hsProvider is called even when its
        // result ends up unused.
        HsSignals hsSignals = this.hsProvider.provide();
        // Uses the shared default dispatcher rather than the executor provider passed to the
        // constructor.
        TaskExecutor lightweightExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(lightweightExecutor);
        Set set;
        if (((JSONObject) this.jsonProvider.provide()) == null) {
            set = Collections.emptySet();
        } else {
            // Both Collections.singleton and Collections.emptySet return immutable sets.
            set = Collections.singleton(new FutureAdapter<>(hsSignals, lightweightExecutor));
        }
        ThreadUtils.checkNotNull(set);
        return set;
    }
}
