/*
 * Adapts the ServiceApi interface onto a MediaSessionCore by delegating every call to the session
 * held in one field. Calls that return strings hand a fresh BundleFuture to a task, queue that
 * task on the session's executor, then block on the future with a timeout. Void calls queue their
 * task and return without waiting. No state is kept beyond the session reference.
 */
package mediasession;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.measurement.AdExposureEndTask;
import app.measurement.AdExposureStartTask;
import app.measurement.BundleFuture;
import app.measurement.CachedIdTask;
import app.measurement.ExecutableTask;
import app.measurement.GetMetadataTask;
import app.measurement.GetTagTask;
import app.measurement.MediaSessionCore;
import app.measurement.SendCommandTask;
import app.measurement.SetExtrasTask;

import app.measurement2.ServiceApi;

/**
 * logEvent, getCurrentTime, getMaxUserProperties, getConditionalUserProperties and getUserAttributes
 * run on the caller's thread.
 * The rest post a task to session.executor.
 */
public final class SessionCallbackBridge implements ServiceApi {
    /**
     * Set once in the constructor; every method routes through it, and each queued task receives
     * it as its target.
     */
    public final MediaSessionCore session;

    public SessionCallbackBridge(MediaSessionCore mediaSessionCore) {
        this.session = mediaSessionCore;
    }

    @Override
    public final void logEvent(String command, String argument, Bundle extras) {
        this.session.logEventFromBundle(command, argument, extras);
    }

    @Override
    public final long getCurrentTime() {
        return this.session.getSessionTime();
    }

    @Override
    public final void putBundle(Bundle extras) {
        MediaSessionCore mediaSessionCore = this.session;
        // throw null raises NullPointerException, so a missing session fails before any task is
        // built. The same guard repeats in each method that queues work.
        if (mediaSessionCore == null) {
            throw null;
        }
        SetExtrasTask setExtrasTask = new SetExtrasTask(mediaSessionCore, extras);
        mediaSessionCore.executor.execute(setExtrasTask);
    }

    @Override
    public final void setUserId(String adExposureId) {
        MediaSessionCore mediaSessionCore = this.session;
        if (mediaSessionCore == null) {
            throw null;
        }
        AdExposureEndTask adExposureEndTask = new AdExposureEndTask(mediaSessionCore, adExposureId);
        // Queued like putBundle, this returns before the task runs, so its effect appears only
        // once the executor runs it.
        mediaSessionCore.executor.execute(adExposureEndTask);
    }

    @Override
    public final String getGmpAppId() {
        MediaSessionCore mediaSessionCore = this.session;
        if (mediaSessionCore == null) {
            throw null;
        }
        // The future is created before the task so the task can complete it. The caller then
        // blocks on getString with a timeout argument of 500.
        BundleFuture bundleFuture = new BundleFuture();
        ExecutableTask executableTask = new ExecutableTask(mediaSessionCore, bundleFuture);
        mediaSessionCore.executor.execute(executableTask);
        return bundleFuture.getString(500L);
    }

    @Override
    public final String getAppInstanceId() {
        MediaSessionCore mediaSessionCore = this.session;
        if (mediaSessionCore == null) {
            throw null;
        }
        BundleFuture bundleFuture = new BundleFuture();
        CachedIdTask cachedIdTask = new CachedIdTask(mediaSessionCore, bundleFuture);
        mediaSessionCore.executor.execute(cachedIdTask);
        // This lookup waits with a timeout argument of 50, a tenth of the value used by the other
        // string getters.
        return bundleFuture.getString(50L);
    }

    @Override
    public final int getMaxUserProperties(String permission) {
        return this.session.getUserPropertyCount(permission);
    }

    @Override
    public final void logEventDirect(String command, String argument, Bundle extras) {
        MediaSessionCore mediaSessionCore = this.session;
        if (mediaSessionCore == null) {
            throw null;
        }
        // Unlike logEvent, this posts the call to the executor and returns without waiting for it
        // to run.
        SendCommandTask sendCommandTask = new SendCommandTask(mediaSessionCore, command, argument, extras);
        mediaSessionCore.executor.execute(sendCommandTask);
    }

    @Override
    public final String getCurrentScreenName() {
        MediaSessionCore mediaSessionCore = this.session;
        if (mediaSessionCore == null) {
            throw null;
        }
        BundleFuture bundleFuture = new BundleFuture();
        GetMetadataTask getMetadataTask = new GetMetadataTask(mediaSessionCore, bundleFuture);
        mediaSessionCore.executor.execute(getMetadataTask);
        return bundleFuture.getString(500L);
    }

    @Override
    public final List getConditionalUserProperties(String itemId, String type) {
        return this.session.getConditionalUserProperties(itemId, type);
    }

    @Override
    public final Map getUserAttributes(String id, String args, boolean async) {
        // The async flag is passed through unchanged; the session decides how to honour it.
        return this.session.queryUserProperties(id, args, async);
    }

    @Override
    public final void resetSession(String adExposureId) {
        MediaSessionCore mediaSessionCore = this.session;
        if (mediaSessionCore == null) {
            throw null;
        }
        // Builds the start task, where setUserId builds the end task; both take the id and go to
        // the same executor.
        AdExposureStartTask adExposureStartTask = new AdExposureStartTask(mediaSessionCore, adExposureId);
        mediaSessionCore.executor.execute(adExposureStartTask);
    }

    @Override
    public final String getAppId() {
        MediaSessionCore mediaSessionCore = this.session;
        if (mediaSessionCore == null) {
            throw null;
        }
        BundleFuture bundleFuture = new BundleFuture();
        GetTagTask getTagTask = new GetTagTask(mediaSessionCore, bundleFuture);
        mediaSessionCore.executor.execute(getTagTask);
        return bundleFuture.getString(500L);
    }
}
