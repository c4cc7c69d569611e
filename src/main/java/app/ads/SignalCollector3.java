/*
 * Turns a request Bundle into a deferred merged signal result. It builds six sources, four of them
 * wrapped in TimedSignalSource with a scheduler and a millisecond value, plus five more sources
 * from helpers, the component and app providers. It then starts each source and, through whenAll,
 * merges all results with the Bundle's JSON form.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalCollector3 implements Filter {
    public final SignalsComponent components;

    public SignalCollector3(SignalsComponent signalsComponent) {
        components = signalsComponent;
    }

    @Override
    public final Deferred apply(Object obj) {
        SignalsComponent components = this.components;
        Bundle bundle = (Bundle) obj;
        // This first dispatcher is the one the final merge runs on.
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // Each dependency fetched is passed through ThreadUtils.requireNonNull before it reaches a
        // source constructor.
        ThreadUtils.requireNonNull(executor);
        SignalDataReader dataReader = new SignalDataReader();
        TaskExecutor idExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(idExecutor);
        String identifier = components.module.config.identifier;
        ThreadUtils.requireNonNull(identifier);
        IdSignalSource idSource = new IdSignalSource(dataReader, idExecutor, identifier);
        // A scheduler is requested from the provider separately for each wrapper and source;
        // whether these are the same object is up to the provider.
        ScheduledExecutorService idScheduler = components.app.schedulerProvider.provide();
        TimedSignalSource timedIdSource = new TimedSignalSource<>(idSource, 0L, idScheduler);
        TimeReader timeReader = new TimeReader();
        ScheduledExecutorService contextScheduler = components.app.schedulerProvider.provide();
        Context context = components.app.contextHolder.context;
        ThreadUtils.requireNonNull(context);
        ContextSignalSource contextSource = new ContextSignalSource(timeReader, contextScheduler, context);
        ScheduledExecutorService timeoutScheduler = components.app.schedulerProvider.provide();
        Flag<Long> timeoutFlag = Flags.signalTimeoutMillis;
        // Only the context source gets its value from the signalTimeoutMillis flag, read through
        // the flag registry; the id, mode and executor wrappers get 0.
        long timeoutMillis = FlagRegistry.INSTANCE.reader.get(timeoutFlag).longValue();
        TimedSignalSource timedContextSource = new TimedSignalSource<>(contextSource, timeoutMillis, timeoutScheduler);
        SignalParser parser = new SignalParser();
        Context modeContext = components.app.contextHolder.context;
        ThreadUtils.requireNonNull(modeContext);
        ScheduledExecutorService modeScheduler = components.app.schedulerProvider.provide();
        TaskExecutor modeExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(modeExecutor);
        int mode = components.module.mode;
        ModeSignalSource modeSource = new ModeSignalSource(parser, modeContext, modeScheduler, modeExecutor, mode);
        ScheduledExecutorService modeTimeoutScheduler = components.app.schedulerProvider.provide();
        TimedSignalSource timedModeSource = new TimedSignalSource<>(modeSource, 0L, modeTimeoutScheduler);
        TaskExecutor sourceExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(sourceExecutor);
        ExecutorSignalSource executorSource = new ExecutorSignalSource(sourceExecutor);
        ScheduledExecutorService executorScheduler = components.app.schedulerProvider.provide();
        TimedSignalSource timedExecutorSource = new TimedSignalSource<>(executorSource, 0L, executorScheduler);
        ConstantSignalSource constantSource = ConstantSignalSource.INSTANCE;
        Context appContext = components.app.contextHolder.context;
        ThreadUtils.requireNonNull(appContext);
        String appIdentifier = components.module.config.identifier;
        ThreadUtils.requireNonNull(appIdentifier);
        TaskExecutor appExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(appExecutor);
        AppSignalSource appSource = new AppSignalSource(appContext, appIdentifier, appExecutor);
        // The five further sources are collected in an array and passed last to SetBuilder.of,
        // after the six individual sources.
        SignalSource[] sources = new SignalSource[5];
        SignalHelper helper = new SignalHelper();
        TaskExecutor helperExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(helperExecutor);
        Context helperContext = components.app.contextHolder.context;
        ThreadUtils.requireNonNull(helperContext);
        sources[0] = new HelperSignalSource(helper, helperExecutor, helperContext);
        // The primary and secondary sources come from the component itself.
        sources[1] = components.primarySignalSource();
        sources[2] = components.secondarySignalSource();
        SignalParser storeParser = new SignalParser();
        int storeMode = components.module.mode;
        Context storeContext = components.app.contextHolder.context;
        ThreadUtils.requireNonNull(storeContext);
        SignalStore store = components.app.signalStoreProvider.provide();
        ScheduledExecutorService storeScheduler = components.app.schedulerProvider.provide();
        TaskExecutor storeExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(storeExecutor);
        String storeIdentifier = components.module.config.identifier;
        ThreadUtils.requireNonNull(storeIdentifier);
        sources[3] = new StoreSignalSource(storeParser, storeContext, store, storeScheduler, storeExecutor, storeIdentifier);
        // The extra source is provided untyped and cast here, so a provider returning another type
        // throws ClassCastException.
        sources[4] = (SignalSource) components.app.extraSourceProvider.provide();
        Set set = SetBuilder.of(timedIdSource, timedContextSource, timedModeSource, timedExecutorSource, constantSource, appSource, sources);
        // The Bundle is converted to JSON before any source starts and is passed to the merger
        // with the results.
        JSONObject json = AdServices.INSTANCE.bundleConverter.toJson(bundle);
        int size = set.size();
        // The list is sized to the set and filled in the set's iteration order.
        ArrayList list = new ArrayList<>(size);
        // 逐个启动信号收集，开关打开时记录每个来源的耗时
        for (SignalSource source : (Set<SignalSource>) set) {
            Deferred result = source.collect();
            // The latency flag is read again for each source; when it is on, the start time is
            // taken after collect() has returned, and a LatencyLogger is attached through the
            // direct dispatcher.
            if (SignalFlags.trackLatency.value().booleanValue()) {
                long startTime = AdServices.INSTANCE.clock.now();
                result.addListener(new LatencyLogger(source, startTime), TaskExecutors.directDispatcher);
            }
            list.add(result);
        }
        // ThreadUtils.whenAll over the result list is followed by a SignalMerger call on the
        // dispatcher captured first, which gives the Deferred returned to the caller.
        return ThreadUtils.whenAll(list).call(new SignalMerger(list, json), executor);
    }
}
