package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.util.ThreadUtils;

import java.util.Collections;
import java.util.List;

/**
 * The component of one ad request, as RequestBuilder4 builds it from its modules. pipeline() wires
 * the request's AdRequestPipeline: the request configuration and the view context come from the
 * bundle module (AdBundleProvider), the listeners from the module registry, the executors from
 * TaskExecutors and the ad-string queries from the root component.
 */
public final class AdRequest extends ProviderHolder4 {
    public final AppModule owner;
    public final ContainerHolder container;
    public final RequestResponse requestResponse;
    public final SignalTracker signalTracker;
    public final AdRequestValidator validator;
    public final ResponseParserModule responseParser;
    public final ListenerUtil listenerUtil;
    public final ModuleRegistry moduleRegistry;
    public final AdBundleProvider bundleProvider;
    public final SignalFactory signalFactory;
    public final RequestSource requestSource;
    public final ConfigHolder4 timeout;
    /** RequestBuilder4 always hands null here; nothing reads it. */
    public final Object optionalModule;
    public final Session session;
    public final StringHolder context;

    public AdRequest(AppModule owner, ContainerHolder container, RequestResponse requestResponse,
            SignalTracker signalTracker, AdRequestValidator validator, ResponseParserModule responseParser,
            ListenerUtil listenerUtil, ModuleRegistry moduleRegistry, AdBundleProvider bundleProvider,
            SignalFactory signalFactory, RequestSource requestSource, ConfigHolder4 timeout,
            Object optionalModule, Session session, StringHolder context) {
        this.owner = owner;
        this.container = container;
        this.requestResponse = requestResponse;
        this.signalTracker = signalTracker;
        this.validator = validator;
        this.responseParser = responseParser;
        this.listenerUtil = listenerUtil;
        this.moduleRegistry = moduleRegistry;
        this.bundleProvider = bundleProvider;
        this.signalFactory = signalFactory;
        this.requestSource = requestSource;
        this.timeout = timeout;
        this.optionalModule = optionalModule;
        this.session = session;
        this.context = context;
    }

    @Override
    public final AdRequestPipeline<AdRequestContext> pipeline() {
        AdBundleHolder holder = this.bundleProvider.holder;
        AdConfig2 config = holder.adInfo;
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        final AdRequestContext requestContext = newRequestContext(holder, executor);
        // No module of this graph registers request-event listeners, config-entry listeners or
        // signal sources: those sets and maps are empty (the signals then come back empty).
        ScheduledPollTask transactionManager = new ScheduledPollTask(executor,
                TaskExecutors.scheduleExecutor,
                new AdEventCollector(Collections.<FutureAdapter<AdEventListener>>emptySet()));
        SignalMaps configStore = new SignalMaps(Collections.<String, JsonListener>emptyMap(),
                Collections.<String, CookieHandler>emptyMap());
        ProviderChain signalChain = new ProviderChain(
                Collections.<String, Provider2<SignalSource>>emptyMap(), executor,
                new EventCallbackRegistry(this.moduleRegistry.closeListeners));
        // The rendered response (its config entries handed out by ExperimentJsonHandler) answers
        // this request: the pipeline's result is the request's context.
        Filter<Object, AdRequestContext> responseFilter =
                response -> ThreadUtils.immediateFuture(requestContext);
        // The pipeline never reads its signals provider (HsSignals has no maker in the tree), and
        // a null response makes loadAd fetch one.
        return new AdRequestPipeline<>(new RequestData(config, this.owner.queryStore), config,
                transactionManager, configStore, responseFilter, new FutureResult<Boolean>(), null,
                null, requestContext, executor, signalChain, new PendingRequestRegistry());
    }

    /**
     * The request's parameters from the view context: the client library's version, the
     * application and package info, and the request extras as the signals bundle. No module holds
     * an advertising id, click signals, device info or app id: they go empty.
     */
    public static AdRequestContext newRequestContext(AdBundleHolder holder, TaskExecutor executor) {
        Context viewContext = holder.context;
        PackageInfo packageInfo;
        try {
            packageInfo = viewContext.getPackageManager().getPackageInfo(viewContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        final Bundle signals = holder.extras != null ? new Bundle(holder.extras) : new Bundle();
        List<String> clickSignals = Collections.emptyList();
        return new AdRequestContext(AppSettings.current(), viewContext.getApplicationInfo(), null,
                clickSignals, packageInfo, () -> ThreadUtils.immediateFuture((String) null), null,
                () -> ThreadUtils.immediateFuture(signals), executor);
    }
}
