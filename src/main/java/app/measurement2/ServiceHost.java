/*
 * Checks each incoming binder call's arguments on the caller's thread, then takes one of two
 * paths. Calls without an answer post a task to the context's scheduler and return at once. Calls
 * with an answer wrap a callable in a FutureTask, schedule it with executeNow and block until it
 * finishes. Most calls name the app by a record whose upload key must be non-empty; four take the
 * app id directly. User property lists are filtered so that internal names are left out unless the
 * caller asks for them.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.ads.ParcelUtils;

/**
 * The measurement service's side of the binder interface: each call is handed to the service core
 * (context) on the measurement worker thread; calls with an answer wait for it.
 */
public final class ServiceHost extends MeasurementServiceStub {
    public final MeasurementContext context;

    public ServiceHost(MeasurementContext context) {
        ParcelUtils.checkNotNull(context);
        this.context = context;
    }

    /**
     * Nothing here waits for the task or sees its result, so the binder caller learns nothing of
     * how the queued work turns out.
     */
    private void post(Runnable task) {
        context.getScheduler().execute(task);
    }

    /**
     * Blocks the binder thread in get until the scheduled callable finishes. If the wait is
     * interrupted or the callable throws, the failure is logged under the given label with the app
     * id redacted, and null is returned. Callers then pass that null on to the binder client.
     */
    private <T> T await(Callable<T> callable, String what, String appId) {
        FutureTask<T> task = new FutureTask<>(callable);
        context.getScheduler().executeNow(task);
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            context.getLogger().error.logWithArgs("Failed to get " + what + ". appId", Logger2.redact(appId), e);
            return null;
        }
    }

    /** Internal names (starting with "_") are left out unless they are asked for. */
    private static List<AttributeValue> visible(List<AttributeValue> attributes, boolean includeInternal) {
        // A null list, as a failed await gives, comes back as null, and with includeInternal the
        // same list is returned unfiltered. Example: keys _fot and level with includeInternal
        // false give a new list holding only level.
        if (attributes == null || includeInternal) {
            return attributes;
        }
        List<AttributeValue> result = new ArrayList<>();
        for (AttributeValue attribute : attributes) {
            if (!attribute.key.startsWith("_")) {
                result.add(attribute);
            }
        }
        return result;
    }

    /**
     * This is the shared precondition for calls that take a record. Its upload key is what those
     * calls then use as the app id, both for the tasks and for the failure log.
     */
    private static void checkRecord(ParcelableRecord record) {
        ParcelUtils.checkNotNull(record);
        ParcelUtils.checkNotEmpty(record.uploadKey);
    }

    @Override
    public void logEventWithParams(ConsentRequest event, ParcelableRecord record) {
        ParcelUtils.checkNotNull(event);
        // Every check comes before post, so a failing check stops the call before any task is
        // queued.
        checkRecord(record);
        post(new NotifyListenerTask(this, event, record.uploadKey));
    }

    @Override
    public void setUserAttribute(AttributeValue attribute, ParcelableRecord record) {
        ParcelUtils.checkNotNull(attribute);
        checkRecord(record);
        post(new DispatchTask(this, attribute, record));
    }

    @Override
    public void clearStoredData(ParcelableRecord record) {
        checkRecord(record);
        post(new AppStartTask(this, record));
    }

    @Override
    public void logEventName(ConsentRequest event, String appId, String origin) {
        ParcelUtils.checkNotNull(event);
        ParcelUtils.checkNotEmpty(appId);
        // This queues the same task type as logEventWithParams, but it is keyed by the given app
        // id instead of by a record.
        post(new NotifyListenerTask(this, event, appId));
    }

    @Override
    public void beginDataCollection(ParcelableRecord record) {
        checkRecord(record);
        post(new ServiceCallTask(this, record));
    }

    @Override
    public List listUserPropertyHistory(ParcelableRecord record, boolean includeInternal) {
        checkRecord(record);
        // The await result is cast to a list without a check; on failure, null passes through
        // visible and is returned.
        return visible((List<AttributeValue>) await(new DelayedFetch(this, record.uploadKey), "user properties", record.uploadKey), includeInternal);
    }

    @Override
    public byte[] getEventBundleBytes(ConsentRequest event, String appId) {
        ParcelUtils.checkNotEmpty(appId);
        ParcelUtils.checkNotNull(event);
        return (byte[]) await(new ReportTask(this, event, appId), "event bundle", appId);
    }

    @Override
    public void logEventTimestamp(long screenId, String screenName, String screenClass, String packageName) {
        post(new UserPropertyTask(this, screenClass, packageName, screenName, screenId));
    }

    @Override
    public String getAppInstanceId(ParcelableRecord record) {
        checkRecord(record);
        // Unlike the other answering calls, this callable gets the context itself rather than this
        // host.
        return (String) await(new AppInstanceIdCallable(context, record), "app instance id", record.uploadKey);
    }

    @Override
    public void setConditionalUserProperty(ConditionalUserProperty property, ParcelableRecord record) {
        ParcelUtils.checkNotNull(property);
        ParcelUtils.checkNotNull(property.metadata);
        checkRecord(record);
        // The task gets a property built from the given one, with its name replaced by the
        // record's upload key. The overload below instead needs the caller to supply a non-empty
        // name.
        ConditionalUserProperty copy = new ConditionalUserProperty(property);
        copy.name = record.uploadKey;
        post(new PendingLookupTask(this, copy));
    }

    @Override
    public void setConditionalUserProperty(ConditionalUserProperty property) {
        ParcelUtils.checkNotNull(property);
        ParcelUtils.checkNotNull(property.metadata);
        ParcelUtils.checkNotEmpty(property.name);
        post(new PendingLookupTask(this, new ConditionalUserProperty(property)));
    }

    @Override
    public List findUserProperties(String origin, String namePrefix, boolean includeInternal, ParcelableRecord record) {
        checkRecord(record);
        return visible((List<AttributeValue>) await(new CallableTask(this, record.uploadKey, origin, namePrefix), "user properties", record.uploadKey), includeInternal);
    }

    @Override
    public List getRawUserProperties(String appId, String origin, String namePrefix, boolean includeInternal) {
        ParcelUtils.checkNotEmpty(appId);
        return visible((List<AttributeValue>) await(new DeferredCallable(this, appId, origin, namePrefix), "user properties", appId), includeInternal);
    }

    @Override
    public List getUserProperties(String origin, String namePrefix, ParcelableRecord record) {
        checkRecord(record);
        // Conditional property lists are returned as they come, without the internal-name filter.
        return (List) await(new QueryCallable(this, record.uploadKey, origin, namePrefix), "conditional user properties", record.uploadKey);
    }

    @Override
    public List getConditionalUserProperties(String appId, String origin, String namePrefix) {
        ParcelUtils.checkNotEmpty(appId);
        return (List) await(new TaskCallable(this, appId, origin, namePrefix), "conditional user properties", appId);
    }

    @Override
    public void resetAppInstance(ParcelableRecord record) {
        checkRecord(record);
        post(new ServiceInitTask(this, record));
    }

    @Override
    public void storeBundle(Bundle params, ParcelableRecord record) {
        checkRecord(record);
        post(() -> {
            context.ensureInitialized();
            context.storeDefaultEventParameters(record.uploadKey, params);
        });
    }

    @Override
    public void endSession(ParcelableRecord record) {
        checkRecord(record);
        post(new ConsentTask(this, record));
    }
}
