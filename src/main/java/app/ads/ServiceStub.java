/*
 * Implements service calls by delegating to the MediaSessionCore held by the ServiceBridge. Some
 * methods call core directly on the caller's thread. Others post a task to core's executor and
 * return at once. Getters that need a value post a task that fills a BundleFuture, then read it
 * with getString and a limit: 50 for getAppInstanceId and 500 for the others. When core is null,
 * the posting methods throw NullPointerException through throw null, and the direct calls throw it
 * by dereferencing.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import app.analytics.ServiceBridge;
import app.measurement.AdExposureEndTask;
import app.measurement.AdExposureStartTask;
import app.measurement.BundleFuture;
import app.measurement.CachedIdTask;
import app.measurement.EventBundleTask;
import app.measurement.ExecutableTask;
import app.measurement.GetMetadataTask;
import app.measurement.GetTagTask;
import app.measurement.MediaSessionCore;
import app.measurement.SendCommandTask;
import app.measurement.SetCurrentScreenTask;
import app.measurement.SetExtrasTask;

import java.util.List;
import java.util.Map;

public final class ServiceStub extends ServiceStubBase {
    public final ServiceBridge bridge;

    public ServiceStub(ServiceBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Reads the field directly, so a null core throws NullPointerException.
     */
    @Override
    public final String getAppId() {
        return this.bridge.core.appId;
    }

    @Override
    public final String getAppInstanceId() {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            BundleFuture bundleFuture = new BundleFuture();
            core.executor.execute(new CachedIdTask(core, bundleFuture));
            // Uses a limit of 50, one tenth of the 500 used by the other getters.
            return bundleFuture.getString(50L);
        }
        // throw null raises NullPointerException when the bridge has no core.
        throw null;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String event) {
        return this.bridge.core.getConditionalUserProperties(origin, event);
    }

    @Override
    public final String getCachedAppInstanceId() {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            BundleFuture bundleFuture = new BundleFuture();
            core.executor.execute(new GetTagTask(core, bundleFuture));
            return bundleFuture.getString(500L);
        }
        throw null;
    }

    @Override
    public final String getGmpAppId() {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            BundleFuture bundleFuture = new BundleFuture();
            core.executor.execute(new ExecutableTask(core, bundleFuture));
            return bundleFuture.getString(500L);
        }
        throw null;
    }

    @Override
    public final String getSessionId() {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            BundleFuture bundleFuture = new BundleFuture();
            core.executor.execute(new GetMetadataTask(core, bundleFuture));
            return bundleFuture.getString(500L);
        }
        throw null;
    }

    @Override
    public final long getSessionTime() {
        return this.bridge.core.getSessionTime();
    }

    @Override
    public final Map getUserProperties(String origin, String event, boolean includeInternalProperties) {
        return this.bridge.core.queryUserProperties(origin, event, includeInternalProperties);
    }

    @Override
    public final int getUserPropertyCount(String origin) {
        return this.bridge.core.getUserPropertyCount(origin);
    }

    /**
     * Runs on the caller's thread. logEventInternal instead posts a SendCommandTask to the
     * executor.
     */
    @Override
    public final void logEvent(String type, String name, Bundle data) {
        this.bridge.core.logEventFromBundle(type, name, data);
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle params) {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            core.executor.execute(new SendCommandTask(core, origin, name, params));
        } else {
            throw null;
        }
    }

    /**
     * Shares handleBundle with setConsentBundle and differs only in the flag. This one passes true
     * and returns the result, while setConsentBundle passes false and discards it.
     */
    @Override
    public final Bundle performAction(Bundle bundle) {
        return this.bridge.core.handleBundle(bundle, true);
    }

    @Override
    public final void setConsentBundle(Bundle bundle) {
        this.bridge.core.handleBundle(bundle, false);
    }

    /**
     * A null wrapper gives a null activity. A wrapped object that is not an Activity makes the
     * cast throw ClassCastException.
     */
    @Override
    public final void setCurrentScreen(ObjectWrapper strongBinder, String firebaseScreenName, String firebaseClassName) {
        ServiceBridge bridge = this.bridge;
        Activity activity = (Activity) (strongBinder != null ? ObjectWrapper.unwrap(strongBinder) : null);
        MediaSessionCore core = bridge.core;
        if (core != null) {
            core.executor.execute(new SetCurrentScreenTask(core, activity, firebaseScreenName, firebaseClassName));
            return;
        }
        throw null;
    }

    /**
     * Posts the task and returns, so the change takes effect later on core's executor, in the
     * order that executor runs its tasks.
     */
    @Override
    public final void setCurrentScreenName(String data) {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            core.executor.execute(new AdExposureStartTask(core, data));
        } else {
            throw null;
        }
    }

    /**
     * The bundle is handed to the task by reference, so changes the caller makes before the task
     * runs may be seen.
     */
    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            core.executor.execute(new SetExtrasTask(core, bundle));
        } else {
            throw null;
        }
    }

    /**
     * Goes to the bridge, not core, so a null core does not stop this call. A null wrapper passes
     * null as the listener.
     */
    @Override
    public final void setEventListener(String appId, String event, ObjectWrapper wrapper) {
        this.bridge.setListener(appId, event, wrapper != null ? ObjectWrapper.unwrap(wrapper) : null);
    }

    /**
     * Like setCurrentScreenName, this posts a task and returns before it runs.
     */
    @Override
    public final void setUserId(String userId) {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            core.executor.execute(new AdExposureEndTask(core, userId));
        } else {
            throw null;
        }
    }

    @Override
    public final void onEventBundle(Bundle bundle) {
        MediaSessionCore core = this.bridge.core;
        if (core != null) {
            core.executor.execute(new EventBundleTask(core, bundle));
        } else {
            throw null;
        }
    }
}
