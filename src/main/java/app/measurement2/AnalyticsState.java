package app.measurement2;

import android.text.TextUtils;

import app.ads.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable state for one key. Every getter and setter first calls checkLock on the parent's state,
 * so callers must hold that lock. Setters only ever raise dirty when a value changes, and nothing
 * in this class clears it.
 */
public final class AnalyticsState {
    public final AppMeasurement parent;
    public final String key;
    public String userId;
    public String token;
    public String instanceId;
    public String pendingToken;
    public long startTime;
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
    public boolean dirty;
    public long batchSize;
    public long cacheDuration;
    public long maxBackoff;
    public long cacheTimeout;
    public long ttl;

    /**
     * The key must be non-null and non-empty. It is fixed for the object's lifetime.
     */
    public AnalyticsState(AppMeasurement appMeasurement, String str) {
        ParcelUtils.checkNotNull(appMeasurement);
        ParcelUtils.checkNotEmpty(str);
        this.parent = appMeasurement;
        this.key = str;
        this.parent.getState().checkLock();
    }

    public final String getAppId() {
        this.parent.getState().checkLock();
        return this.appId;
     }

    public final long getTimestamp() {
        this.parent.getState().checkLock();
        return this.timestamp;
     }

    public final String getInstanceId() {
        this.parent.getState().checkLock();
        return this.instanceId;
     }

    public final void setStartTime(long j) {
        this.parent.getState().checkLock();
        // The non-short-circuit | keeps an earlier true dirty flag. Writing the value already
        // stored leaves dirty unchanged.
        this.dirty = this.startTime != j | this.dirty;
        this.startTime = j;
     }

    public final String getToken() {
        this.parent.getState().checkLock();
        return this.token;
     }

    public final void setAppId(String str) {
        this.parent.getState().checkLock();
        // Whether the value changed is decided by ToolbarWidget.stringsEqual. The same pattern
        // applies to every String setter below.
        this.dirty = !ToolbarWidget.stringsEqual(this.appId, str) | this.dirty;
        this.appId = str;
     }

    public final void setTimestamp(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.timestamp != j | this.dirty;
        this.timestamp = j;
     }

    public final void setLastEventTime(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.lastEventTime != j | this.dirty;
        this.lastEventTime = j;
     }

    public final void setMinVersion(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.minVersion != j | this.dirty;
        this.minVersion = j;
     }

    public final long getLastEventTime() {
        this.parent.getState().checkLock();
        return this.lastEventTime;
     }

    public final String getUserId() {
        this.parent.getState().checkLock();
        return this.userId;
     }

    public final void setDeviceId(String str) {
        this.parent.getState().checkLock();
        this.dirty = !ToolbarWidget.stringsEqual(this.deviceId, str) | this.dirty;
        this.deviceId = str;
     }

    /**
     * Returns the stored list itself, so changing it from outside does not set dirty.
     */
    public final List getObservers() {
        this.parent.getState().checkLock();
        return this.observers;
     }

    public final String getAppSetId() {
        this.parent.getState().checkLock();
        return this.appSetId;
     }

    public final void setInstanceId(String str) {
        this.parent.getState().checkLock();
        this.dirty = !ToolbarWidget.stringsEqual(this.instanceId, str) | this.dirty;
        this.instanceId = str;
     }

    public final boolean isConsentGranted() {
        this.parent.getState().checkLock();
        return this.consentGranted;
     }

    public final void setUserId(String str) {
        this.parent.getState().checkLock();
        this.dirty = !ToolbarWidget.stringsEqual(this.userId, str) | this.dirty;
        this.userId = str;
     }

    public final boolean isDebugEnabled() {
        this.parent.getState().checkLock();
        return this.debugEnabled;
     }

    public final void setAdId(String str) {
        this.parent.getState().checkLock();
        // An empty string is stored as null, so switching between "" and null never marks the
        // state dirty.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty = !ToolbarWidget.stringsEqual(this.adId, str) | this.dirty;
        this.adId = str;
     }

    public final void setToken(String str) {
        this.parent.getState().checkLock();
        this.dirty = !ToolbarWidget.stringsEqual(this.token, str) | this.dirty;
        this.token = str;
     }

    public final String getAdId() {
        this.parent.getState().checkLock();
        return this.adId;
     }

    public final long getExpiration() {
        this.parent.getState().checkLock();
        return this.expiration;
     }

    // Returns the pending token and clears it.
    public final String getPendingToken() {
        this.parent.getState().checkLock();
        String str = this.pendingToken;
        // The token is cleared through the setter, so taking a non-null token marks the state
        // dirty.
        setPendingToken(null);
        return str;
    }

    public final long getCacheDuration() {
        this.parent.getState().checkLock();
        return this.cacheDuration;
     }

    public final void setCacheDuration(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.cacheDuration != j | this.dirty;
        this.cacheDuration = j;
     }

    public final void setConsentGranted(boolean z) {
        this.parent.getState().checkLock();
        this.dirty = this.consentGranted != z | this.dirty;
        this.consentGranted = z;
     }

    public final long getCreationTime() {
        this.parent.getState().checkLock();
        return this.creationTime;
     }

    public final long getStartTime() {
        this.parent.getState().checkLock();
        return this.startTime;
     }

    public final long getCounter() {
        this.parent.getState().checkLock();
        return this.counter;
     }

    // Advances the bundle index, wrapping to 0 once it passes the int range.
    public final void incrementCounter() {
        this.parent.getState().checkLock();
        // For example, a counter of 2147483647 becomes 2147483648. That exceeds the int maximum,
        // so the counter resets to 0 and a warning logs the redacted key.
        long j = this.counter + 1;
        if (j > 2147483647L) {
            this.parent.getLogger().warn.logWithArg("Bundle index overflow. appId", Logger2.redact(this.key));
            j = 0;
        }
        // Dirty is always set because the stored value changes on every call, including the wrap
        // to 0.
        this.dirty = true;
        this.counter = j;
     }

    public final void setCounter(long j) {
        // Negative values are rejected even before the lock check runs.
        ParcelUtils.checkArgument(j >= 0L);
        this.parent.getState().checkLock();
        this.dirty = (this.counter != j) | this.dirty;
        this.counter = j;
     }

    public final void setRetryDelay(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.retryDelay != j | this.dirty;
        this.retryDelay = j;
     }

    public final void setDebugEnabled(boolean z) {
        this.parent.getState().checkLock();
        this.dirty = this.debugEnabled != z | this.dirty;
        this.debugEnabled = z;
     }

    public final long getMinVersion() {
        this.parent.getState().checkLock();
        return this.minVersion;
     }

    public final void setAppSetId(String str) {
        this.parent.getState().checkLock();
        // An empty string is stored as null, as in setAdId.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty = !ToolbarWidget.stringsEqual(this.appSetId, str) | this.dirty;
        this.appSetId = str;
     }

    public final void setSessionId(String str) {
        this.parent.getState().checkLock();
        this.dirty = !ToolbarWidget.stringsEqual(this.sessionId, str) | this.dirty;
        this.sessionId = str;
     }

    public final String getKey() {
        this.parent.getState().checkLock();
        return this.key;
     }

    public final void setCreationTime(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.creationTime != j | this.dirty;
        this.creationTime = j;
     }

    public final void setVersion(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.version != j | this.dirty;
        this.version = j;
     }

    public final void setObservers(List list) {
        this.parent.getState().checkLock();
        // The state is dirty only when the lists differ. Both null means no change, and exactly
        // one null means a change. Otherwise equals decides.
        if ((this.observers != null || list != null) && (this.observers == null || !this.observers.equals(list))) {
            this.dirty = true;
            // A copy is stored, so later edits to the caller's list neither alter this state nor
            // bypass the dirty check.
            this.observers = list == null ? null : new ArrayList(list);
        }
    }

    public final long getRetryDelay() {
        this.parent.getState().checkLock();
        return this.retryDelay;
     }

    public final void setExpiration(long j) {
        this.parent.getState().checkLock();
        this.dirty = this.expiration != j | this.dirty;
        this.expiration = j;
     }

    public final long getVersion() {
        this.parent.getState().checkLock();
        return this.version;
     }

    public final void setPendingToken(String str) {
        this.parent.getState().checkLock();
        this.dirty = !ToolbarWidget.stringsEqual(this.pendingToken, str) | this.dirty;
        this.pendingToken = str;
     }
}
