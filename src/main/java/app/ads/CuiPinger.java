/*
 * Queues CuiPing entries in a shared CuiMonitorLog builder and uploads them on a fixed schedule.
 * sendPing lazily runs initState. initState records the process name and version code, then
 * schedules this Runnable on TaskExecutors.scheduleExecutor. run sends the queued log through
 * sendRequest. Every instance method is synchronized on the pinger, so queuing and sending never
 * interleave on eventBuilder. All work is gated by a sampling decision made once per process.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import ads.internal.AdServices;
import ads.debug.ActivityLauncher;
import app.parcel.ApiAvailability;
import app.parcel.PackageVersions;

public final class CuiPinger implements Runnable {

    /**
     * Null until the first isSamplingEnabled call, then fixed for the process and shared by every
     * instance.
     */
    public static Boolean enabledCache;
    public final AppSettings settings;
    public final Context appContext;
    public final ClearcutConfig clearcutConfig;
    /**
     * Accumulates log entries between uploads; sendRequest clears it after a successful send or on
     * error code 3.
     */
    public final CuiMonitorLogBuilder eventBuilder = (CuiMonitorLogBuilder) CuiMonitorLog.DEFAULT_INSTANCE.newBuilder();
    public String processName;
    /**
     * Set once by initState even when sampling is off, so a process that was not sampled never
     * schedules uploads later.
     */
    public boolean started = false;
    /**
     * Holds the version code from PackageVersions.getVersionCode, copied into each ping's
     * startTime field.
     */
    public int startTime;

    public CuiPinger(Context appContext, AppSettings settings,
            ClearcutBuilder clearcutBuilder, ClearcutConfig clearcutConfig) {
        this.appContext = appContext;
        this.settings = settings;
        this.clearcutConfig = clearcutConfig;
    }

    /**
     * initState runs before the sampling check, so the first ping also starts the periodic upload.
     * A null request or an unsampled process queues nothing.
     */
    public final synchronized void sendPing(AdRequest adRequest) {

        if (!started) {
            initState();
        }
        if (!isSamplingEnabled()) {
            return;
        }

        if (adRequest == null)
            return;

        MessageBuilder eventLog = eventBuilder;
        MessageBuilder logRequest = (CuiLogEntryBuilder) CuiLogEntry.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder ping = (CuiPingBuilder) CuiPing.DEFAULT_INSTANCE.newBuilder();

        // Every write detaches the builder from a message it has already built.
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).kind = 5;
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).flag = adRequest.flag;
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).timestamp = adRequest.timestamp;
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).version = 1;
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setPackageName((CuiPing) ping.message, settings.afmaVersion);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setProcessName((CuiPing) ping.message, processName);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setOsRelease((CuiPing) ping.message, Build.VERSION.RELEASE);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).sdkInt = Build.VERSION.SDK_INT;
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setStatus((CuiPing) ping.message, adRequest.status);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).format = adRequest.format;
        // The int field widens to long for the ping's startTime.
        long start = startTime;
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).startTime = start;
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setType((CuiPing) ping.message, adRequest.type);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setLabel((CuiPing) ping.message, adRequest.label);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setRequestId((CuiPing) ping.message, adRequest.requestId);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setSource((CuiPing) ping.message, adRequest.source);
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        ((CuiPing) ping.message).extra = "";
        if (ping.isBuilt) {
            ping.copyOnWrite();
            ping.isBuilt = false;
        }
        CuiPing.setDetail((CuiPing) ping.message, adRequest.detail);

        if (logRequest.isBuilt) {
            logRequest.copyOnWrite();
            logRequest.isBuilt = false;
        }
        // The finished ping is wrapped in a log entry and appended to the shared log; nothing is
        // sent here, only from run.
        CuiLogEntry.setPing((CuiLogEntry) logRequest.message, (CuiPing) ping.build());
        if (eventLog.isBuilt) {
            eventLog.copyOnWrite();
            eventLog.isBuilt = false;
        }
        CuiMonitorLog.addEntry((CuiMonitorLog) eventLog.message, (CuiLogEntry) logRequest.build());
    }

    /**
     * started is set before the sampling check, so an unsampled process returns here once and
     * never retries.
     */
    public final synchronized void initState() {

        if (started) {
            return;
        }
        started = true;

        if (!isSamplingEnabled()) {
            return;
        }

        ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;

        processName = ActivityLauncher.getProcessName(appContext);

        ApiAvailability apiAvailability = ApiAvailability.INSTANCE;
        Context context = appContext;
        // A missing ApiAvailability instance ends initialization with a NullPointerException
        // before anything is scheduled.
        if (apiAvailability == null) {
            throw null;
        }
        startTime = PackageVersions.getVersionCode(context);

        Setting<Integer> cuiInterval = CacheFlags.PING_INTERVAL_MILLIS;
        // One interval serves as both the initial delay and the period: with 30000 the first
        // upload attempt comes 30 s after start and then every 30 s.
        long cuiIntervalMillis = ServiceRegistry2.INSTANCE.tertiary.get(cuiInterval).intValue();
        TaskExecutors.scheduleExecutor.scheduleAtFixedRate(this, cuiIntervalMillis, cuiIntervalMillis, TimeUnit.MILLISECONDS);

    }

    /**
     * Serializes all queued entries into one protobuf POST with a 60000 ms (60 s) timeout. This
     * method clears the entries after a successful send or on error code 3.
     */
    public final synchronized void sendRequest() {

        try {
            Setting<String> url = CacheFlags.PING_URL;
            String url2 = ServiceRegistry2.INSTANCE.tertiary.get(url);
            byte[] body = eventBuilder.build().toByteArray();
            HttpResponseData httpRequest = new HttpResponseData(url2, 60000, new HashMap<String,String>(), body, "application/x-protobuf");

            Context context = appContext;
            String packageName = settings.afmaVersion;
            ClearcutConfig config = clearcutConfig;
            Binder.getCallingUid();

            HttpRequestSender sender = new HttpRequestSender(context, packageName, config);

            sender.send(httpRequest);
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            // Clearing happens only after send returns, so entries queued before the upload are
            // never lost to a failed send.
            CuiMonitorLog.clearEntries((CuiMonitorLog) eventBuilder.message);

        } catch (Exception e) {
            if (e instanceof ErrorCodeException) {
                ErrorCodeException error = (ErrorCodeException) e;
                // Error code 3 drops the queued entries instead of reporting the failure.
                if (error.errorCode == 3) {
                    MessageBuilder eventLog = eventBuilder;
                    if (eventLog.isBuilt) {
                        eventLog.copyOnWrite();
                        eventLog.isBuilt = false;
                    }
                    CuiMonitorLog.clearEntries((CuiMonitorLog) eventLog.message);
                    return;
                }
            }
            // Other failures leave the entries queued, so the next scheduled run resends them
            // along with any pings added since.
            AdServices.INSTANCE.cacheStore.reportException(e, "CuiMonitor.sendCuiPing");
        }
    }

    @Override
    public final synchronized void run() {

        if (!isSamplingEnabled()) {
            return;
        }

        // With nothing queued, no request is sent.
        if (((CuiMonitorLog) eventBuilder.instance).entries.size() == 0) {
            return;
        }

        sendRequest();
    }

    // The sampling decision is made once and cached for the process.
    public static synchronized boolean isSamplingEnabled() {
        if (enabledCache == null) {
            boolean sampled = false;
            // When the flag is off, false is cached without drawing a random number.
            if (!SamplingFlags.enabled.get().booleanValue()) {
                enabledCache = false;
            } else {
                double samplingRate = SamplingFlags.sampleRate.get().doubleValue();
                // Math.random returns a value in [0, 1): with rate 0.25 about a quarter of
                // processes are sampled, rate 0 samples none and a rate of 1 or more samples every
                // process.
                if (Math.random() < samplingRate) {
                    sampled = true;
                }
                enabledCache = sampled;
            }
        }
        return enabledCache;
    }
}
