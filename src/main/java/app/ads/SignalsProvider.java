package app.ads;

import ads.util.ThreadUtils;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SignalsProvider implements Supplier {
    public final Provider2<HsSignals> hsProvider;
    public final Provider2<JSONObject> jsonProvider;

    /**
     * executor is not kept; get always uses TaskExecutors.defaultDispatcher.
     */
    public SignalsProvider(Provider2<HsSignals> hsSignals, Provider2<Executor> executor, Provider2<JSONObject> nonagonSignals) {
        this.hsProvider = hsSignals;
        this.jsonProvider = nonagonSignals;
    }

    @Override
    public final Object get() {
        HsSignals hsSignals = this.hsProvider.get();
        TaskExecutor lightweightExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(lightweightExecutor);
        Set set;
        if (((JSONObject) this.jsonProvider.get()) == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new FutureAdapter<>(hsSignals, lightweightExecutor));
        }
        ThreadUtils.checkNotNull(set);
        return set;
    }
}
