/*
 * Holds the measurement values for one key as public fields, each paired with a getter and, for
 * most, a setter. Each setter compares the incoming value with the stored one and ORs the result
 * into dirty. Numbers and booleans are compared with !=, strings through AnalyticsUtils, and the
 * observer list with equals, so the flag records whether any tracked value changed. Two string
 * setters turn empty strings into null first. The observer setter stores a copy, getPendingToken
 * consumes its value, and the counter has its own increment that wraps past the int range.
 */
package app.measurement2;

import android.text.TextUtils;

import app.ads.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable state for one key. Every getter and setter first checks that it runs on the measurement
 * worker thread. Setters only ever raise dirty when a value changes, and nothing
 * in this class clears it.
 */
public final class AnalyticsState {
    /**
     * Owner whose module registry supplies the worker-thread check and whose logger receives the
     * counter overflow warning.
     */
    public final AppMeasurement parent;
    /**
     * Fixed at construction and never empty; it is also the id that gets redacted into the
     * overflow warning.
     */
    public final String key;
    public String userId;
    public String token;
    public String instanceId;
    public String pendingToken;
    public long startTime;
    /**
     * Raw List; setObservers stores its own ArrayList copy, but getObservers returns that same
     * internal list, so changes made through the returned list do not raise dirty.
     */
    public List observers;
    public long lastEventTime;
    public long version;
    public String adId;
    public long timestamp;
    public long creationTime;
    public long counter;
    public boolean consentGranted;
    public String sessionId;
    public long minVersion;
    public long maxCount;
    public String appSetId;
    public long pollInterval;
    public Boolean trackingOverride;
    public long retryDelay;
    public long expiration;
    public String deviceId;
    public boolean debugEnabled;
    public String appId;
    /**
     * Assigning any public field directly skips both the thread check and this flag; only the
     * setters and incrementCounter update it.
     */
    public boolean dirty;
    public long batchSize;
    public long cacheDuration;
    public long maxBackoff;
    public long cacheTimeout;
    public long ttl;

    /**
     * Validation runs before any assignment, so a null parent or empty key fails before state is
     * built; every other field starts at its Java default (null, 0, false), with dirty false.
     */
    public AnalyticsState(AppMeasurement appMeasurement, String str) {
        ParcelUtils.checkNotNull(appMeasurement);
        ParcelUtils.checkNotEmpty(str);
        this.parent = appMeasurement;
        this.key = str;
        this.parent.getModuleRegistry().checkOnWorkerThread();
    }

    public final String getAppId() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.appId;
     }

    public final long getTimestamp() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.timestamp;
     }

    public final String getInstanceId() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.instanceId;
     }

    public final void setStartTime(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        // Because != binds tighter than |, this is (changed) OR dirty, so once true it stays true:
        // with startTime 10, setStartTime(10) leaves dirty as it was and setStartTime(11) makes it
        // true.
        this.dirty = this.startTime != j | this.dirty;
        this.startTime = j;
     }

    public final String getToken() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.token;
     }

    public final void setAppId(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        // Whether the value changed is decided by AnalyticsUtils.stringsEqual. The same pattern
        // applies to every String setter below.
        this.dirty = !AnalyticsUtils.stringsEqual(this.appId, str) | this.dirty;
        this.appId = str;
     }

    public final void setTimestamp(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.timestamp != j | this.dirty;
        this.timestamp = j;
     }

    public final void setLastEventTime(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.lastEventTime != j | this.dirty;
        this.lastEventTime = j;
     }

    public final void setMinVersion(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.minVersion != j | this.dirty;
        this.minVersion = j;
     }

    public final long getLastEventTime() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.lastEventTime;
     }

    public final String getUserId() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.userId;
     }

    public final void setDeviceId(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = !AnalyticsUtils.stringsEqual(this.deviceId, str) | this.dirty;
        this.deviceId = str;
     }

    public final List getObservers() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.observers;
     }

    public final String getAppSetId() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.appSetId;
     }

    public final void setInstanceId(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = !AnalyticsUtils.stringsEqual(this.instanceId, str) | this.dirty;
        this.instanceId = str;
     }

    public final boolean isConsentGranted() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.consentGranted;
     }

    public final void setUserId(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = !AnalyticsUtils.stringsEqual(this.userId, str) | this.dirty;
        this.userId = str;
     }

    public final boolean isDebugEnabled() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.debugEnabled;
     }

    public final void setAdId(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        // Empty and null count as the same value here: with adId null, setAdId("") turns the
        // argument into null, compares equal and leaves dirty untouched, so a value stored through
        // this setter is either null or non-empty.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty = !AnalyticsUtils.stringsEqual(this.adId, str) | this.dirty;
        this.adId = str;
     }

    public final void setToken(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = !AnalyticsUtils.stringsEqual(this.token, str) | this.dirty;
        this.token = str;
     }

    public final String getAdId() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.adId;
     }

    public final long getExpiration() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.expiration;
     }

    // Returns the pending token and clears it.
    public final String getPendingToken() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        String str = this.pendingToken;
        // Clearing goes through the setter, so reading a non-null pending token also raises dirty,
        // and an immediate second call returns null.
        setPendingToken(null);
        return str;
    }

    public final long getCacheDuration() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.cacheDuration;
     }

    public final void setCacheDuration(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.cacheDuration != j | this.dirty;
        this.cacheDuration = j;
     }

    public final void setConsentGranted(boolean z) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.consentGranted != z | this.dirty;
        this.consentGranted = z;
     }

    public final long getCreationTime() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.creationTime;
     }

    public final long getStartTime() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.startTime;
     }

    public final long getCounter() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.counter;
     }

    // Advances the bundle index, wrapping to 0 once it passes the int range.
    public final void incrementCounter() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        long j = this.counter + 1;
        // Example: counter 2147483647 gives 2147483648, which exceeds Integer.MAX_VALUE, so a
        // warning with the redacted key is logged and the index restarts at 0; counter 5 simply
        // becomes 6.
        if (j > 2147483647L) {
            this.parent.getLogger().warn.logWithArg("Bundle index overflow. appId", Logger2.redact(this.key));
            j = 0;
        }
        // Raised without a comparison because the stored value always moves, either up by one or
        // back to 0.
        this.dirty = true;
        this.counter = j;
     }

    public final void setCounter(long j) {
        // The non-negative argument check runs before the thread check, so a negative value is
        // refused before any state is touched.
        ParcelUtils.checkArgument(j >= 0L);
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = (this.counter != j) | this.dirty;
        this.counter = j;
     }

    public final void setRetryDelay(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.retryDelay != j | this.dirty;
        this.retryDelay = j;
     }

    public final void setDebugEnabled(boolean z) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.debugEnabled != z | this.dirty;
        this.debugEnabled = z;
     }

    public final long getMinVersion() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.minVersion;
     }

    public final void setAppSetId(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        // Same empty-to-null step as setAdId, applied before the comparison.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty = !AnalyticsUtils.stringsEqual(this.appSetId, str) | this.dirty;
        this.appSetId = str;
     }

    public final void setSessionId(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = !AnalyticsUtils.stringsEqual(this.sessionId, str) | this.dirty;
        this.sessionId = str;
     }

    public final String getKey() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.key;
     }

    public final void setCreationTime(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.creationTime != j | this.dirty;
        this.creationTime = j;
     }

    public final void setVersion(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.version != j | this.dirty;
        this.version = j;
     }

    public final void setObservers(List list) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        // Dirty is raised only when the lists differ by equals. Null to an empty list counts as a
        // change, [a] to null counts as a change, and null to null does not; an equal list keeps
        // the old copy.
        if ((this.observers != null || list != null) && (this.observers == null || !this.observers.equals(list))) {
            this.dirty = true;
            // A fresh ArrayList means later edits to the caller's list neither alter this state
            // nor slip past dirty.
            this.observers = list == null ? null : new ArrayList(list);
        }
    }

    public final long getRetryDelay() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.retryDelay;
     }

    public final void setExpiration(long j) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = this.expiration != j | this.dirty;
        this.expiration = j;
     }

    public final long getVersion() {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        return this.version;
     }

    public final void setPendingToken(String str) {
        this.parent.getModuleRegistry().checkOnWorkerThread();
        this.dirty = !AnalyticsUtils.stringsEqual(this.pendingToken, str) | this.dirty;
        this.pendingToken = str;
     }
}
