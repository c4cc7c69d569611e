/*
 * Keeps ad settings in fields guarded by lock and mirrors changes to SharedPreferences. initialize
 * submits a PreferenceLoader to the default dispatcher; getters and most setters first call
 * waitForPreferences, which blocks for up to one second on that load. Most setters return early on
 * an unchanged value. Otherwise they store it, write it through editor with apply when an editor
 * exists, and call scheduleRefresh, which queues startContentFetch. startContentFetch reuses one
 * lazily created ContentFetchThread and starts it once, only after initialize, when content is not
 * opted out on both kinds and the fetch flag is on.
 */
package ads.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import ads.internal.AdServices;

import app.ads.AdFlags;
import app.ads.AdIdInfo;
import ads.debug.ContentFetchThread;
import app.ads.Deferred;
import app.ads.FetchFlags;
import app.ads.Flag;
import app.ads.ServiceRegistry2;
import app.ads.TaskExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharedPreferenceManager implements SettingsStore {
    /**
     * Guards the cached settings and the editor; setters hold it while writing through and
     * scheduling a refresh.
     */
    public final Object lock = new Object();
    /**
     * Set by initialize right after the load is submitted; startContentFetch returns null until
     * then.
     */
    public boolean initialized;
    public final List<Runnable> pendingRunnables = new ArrayList<>();

    @GuardedBy("lock")
    public ContentFetchThread contentFetchThread = null;
    /**
     * Set by initialize. While it is null, waitForPreferences returns without waiting.
     */
    public Deferred<?> preferencesFuture;

    @GuardedBy("lock")
    public String contentUrlHashes;

    @GuardedBy("lock")
    public String contentVerticalHashes;

    @GuardedBy("lock")
    public SharedPreferences preferences;

    @GuardedBy("lock")
    public SharedPreferences.Editor editor;

    @GuardedBy("lock")
    public boolean defaultFlag = true;

    @GuardedBy("lock")
    public boolean gadIdless = true;

    @GuardedBy("lock")
    public AdIdInfo adIdInfo = new AdIdInfo("", 0L);

    @GuardedBy("lock")
    public long appLastBackgroundTimeMs = 0L;

    @GuardedBy("lock")
    public long firstAdReqTimeMs = 0L;

    /**
     * Starts at -1, so a setter call with the starting value changes nothing and schedules no
     * refresh; sdAppMeasureNpa works the same way.
     */
    @GuardedBy("lock")
    public int requestInSessionCount = -1;

    @GuardedBy("lock")
    public int versionCode = 0;

    @GuardedBy("lock")
    public Set<String> blockedKeys = Collections.emptySet();

    @GuardedBy("lock")
    public JSONObject nativeAdvancedSettings = new JSONObject();

    @GuardedBy("lock")
    public boolean contentUrlOptedOut = true;

    @GuardedBy("lock")
    public boolean contentVerticalOptedOut = true;

    @GuardedBy("lock")
    public String displayCutout = null;

    @GuardedBy("lock")
    public String placeholder = "";

    @GuardedBy("lock")
    public boolean linkedDevice = false;

    @GuardedBy("lock")
    public String linkedAdUnit = "";

    @GuardedBy("lock")
    public int pendingInt = -1;

    @GuardedBy("lock")
    public int sdAppMeasureNpa = -1;

    @GuardedBy("lock")
    public long sdAppMeasureNpaTs = 0L;

    /**
     * Returns null when not initialized, when both content URL and content vertical are opted out,
     * when FetchFlags.enabled is off, or when there is no main Looper. Otherwise it returns the
     * shared thread, whether started now or earlier. Example: URL opted out but vertical not opted
     * out still proceeds.
     */
    public final ContentFetchThread startContentFetch() {
        if (!initialized) {

            return null;
        }

        if (isContentUrlOptedOut() && isContentVerticalOptedOut()) {
            return null;
        }

        boolean isContentFetchEnabled = FetchFlags.enabled.getValue().booleanValue();
        if (!isContentFetchEnabled) {
            return null;
        }

        synchronized (lock) {
            if (Looper.getMainLooper() == null) {
                return null;
            }

            if (contentFetchThread == null) {
                ContentFetchThread newThread = new ContentFetchThread();
                contentFetchThread = newThread;
            }

            ContentFetchThread fetchThread = contentFetchThread;
            Object threadLock = fetchThread.lock;
            boolean isStarted;
            // The started flag is tested and set under the thread's own lock, so two callers
            // cannot both start it. Calling Thread.start on an already started thread would throw
            // IllegalThreadStateException.
            synchronized (threadLock) {
                isStarted = fetchThread.started;
                if (isStarted) {
                    String logMessage = "Content hash thread already started, quiting...";
                    AdLog.logDebug(logMessage);
                } else {
                    fetchThread.started = true;
                }
            }
            if (!isStarted) {
                fetchThread.start();
            }

            String logMessage = "start fetching content...";
            AdLog.info(logMessage);

            return contentFetchThread;
        }
    }

    /**
     * Records templateId under settingsKey as an object with template_id, uses_media_view and
     * timestamp_ms. It then persists the whole settings JSON as native_advanced_settings and
     * schedules a refresh. It returns with nothing changed when it meets a non-object element
     * before a match, or when both the matching entry and the call have uses_media_view true.
     */
    @Override
    public final void updateNativeAdvancedTemplate(String settingsKey, String templateId, boolean usesMediaView) {
        waitForPreferences();

        synchronized (lock) {
            JSONArray array = nativeAdvancedSettings.optJSONArray(settingsKey);
            if (array == null) {
                array = new JSONArray();
            }

            // new entries are appended unless an entry for the template already exists
            int insertIndex = array.length();
            // Example: with [{template_id:"a", uses_media_view:false}], a call for "a" with true
            // replaces index 0 and gives it a fresh timestamp. A second identical call returns
            // early, and a call for "b" appends at index 1. A call for "a" with false always
            // replaces the entry, even when the stored one is true.
            int index = 0;
            while (index < array.length()) {
                JSONObject currentItem = array.optJSONObject(index);
                if (currentItem == null) {
                    return;
                }
                if (!templateId.equals(currentItem.optString("template_id"))) {
                    index++;
                    continue;
                }
                if (usesMediaView && currentItem.optBoolean("uses_media_view", false)) {
                    return;
                }
                insertIndex = index;
                break;
            }

            // A JSONException from building or placing the entry is only logged; the method still
            // persists the current settings and schedules a refresh.
            try {
                JSONObject obj = new JSONObject();
                obj.put("template_id", templateId);
                obj.put("uses_media_view", usesMediaView);
                obj.put("timestamp_ms", AdServices.INSTANCE.threadPool.currentTimeMillis());
                array.put(insertIndex, obj);
                nativeAdvancedSettings.put(settingsKey, array);
            } catch (JSONException exception) {
                String message = "Could not update native advanced settings";
                AdLog.warnWithThrowable(message, exception);
            }

            // Written only when an editor exists; without one the change stays in memory only.
            SharedPreferences.Editor editorLocal = this.editor;
            if (editorLocal != null) {
                String newSettings = nativeAdvancedSettings.toString();
                editorLocal.putString("native_advanced_settings", newSettings);
                this.editor.apply();
            }

            scheduleRefresh();
        }
    }

    /**
     * Does nothing, and does not wait for the load, when the adLinking flag read through
     * ServiceRegistry2 is off; setLinkedDevice uses the same gate.
     */
    public final void setLinkedAdUnit(String paramString) {
        Flag<Boolean> flag = AdFlags.adLinking;

        boolean supplier = ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue();
        if (!supplier) {

            return;
        }
        waitForPreferences();
        synchronized (lock) {
            if (this.linkedAdUnit.equals(paramString)) {
                return;
            }
            this.linkedAdUnit = paramString;
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.putString("linked_ad_unit", paramString);
                this.editor.apply();
            }
            scheduleRefresh();
        }
    }

    /**
     * Returns false without waiting when gadIdlessEnabled is off, whatever the stored value; the
     * stored gadIdless starts as true.
     */
    @Override
    public final boolean isGadIdless() {
        Flag<Boolean> supplier = AdFlags.gadIdlessEnabled;

        boolean supplierCheck = ServiceRegistry2.INSTANCE.tertiary.get(supplier).booleanValue();
        if (!supplierCheck) {
            return false;
        }
        waitForPreferences();
        synchronized (lock) {
            return gadIdless;
        }
    }

    public final void setLinkedDevice(boolean bool) {
        Flag<Boolean> flag = AdFlags.adLinking;

        boolean supplier = ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue();
        if (!supplier) {
            return;
        }
        waitForPreferences();
        synchronized (lock) {
            if (linkedDevice == bool) {
                return;
            }
            linkedDevice = bool;
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putBoolean("linked_device", bool);
                editor.apply();
            }
            scheduleRefresh();
        }
    }

    @Override
    public final void setSdAppMeasureNpa(int paramInt) {
        // Writes the int under sd_app_measure_npa. Its timestamp is kept separately by
        // setSdAppMeasureNpaTs and is not touched here.
        waitForPreferences();
        synchronized (lock) {
            if (this.sdAppMeasureNpa == paramInt) {
                return;
            }
            this.sdAppMeasureNpa = paramInt;
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.putInt("sd_app_measure_npa", paramInt);
                this.editor.apply();
            }
            scheduleRefresh();
        }
    }

    @Override
    public final void setAppLastBackgroundTimeMs(long appBackgroundTimeValue) {
        waitForPreferences();

        synchronized (lock) {
            if (appLastBackgroundTimeMs == appBackgroundTimeValue) {
                return;
            }
            appLastBackgroundTimeMs = appBackgroundTimeValue;
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putLong("app_last_background_time_ms", appBackgroundTimeValue);
                editor.apply();
            }

            scheduleRefresh();
        }
    }

    /**
     * Hands startContentFetch to TaskExecutors.defaultDispatcher and drops the thread it returns.
     * Each setter calls this after changing a value and writing it through.
     */
    public final void scheduleRefresh() {
        TaskExecutors.defaultDispatcher.execute(this::startContentFetch);
    }

    @Override
    public final void setContentUrlOptedOut(boolean optedOut) {
        waitForPreferences();

        synchronized (lock) {
            if (contentUrlOptedOut == optedOut) {
                return;
            }

            contentUrlOptedOut = optedOut;
            if (editor != null) {
                editor.putBoolean("content_url_opted_out", optedOut);
                editor.apply();
            }

            scheduleRefresh();
        }
    }

    @Override
    public final long getFirstAdReqTimeMs() {
        waitForPreferences();

        synchronized (lock) {
            long value = firstAdReqTimeMs;

            return value;
        }
    }

    /**
     * Returns the held JSONObject itself rather than a copy. A caller's edits change the cache but
     * are not written to preferences until another update stores the whole object.
     */
    @Override
    public final JSONObject getNativeAdvancedSettings() {
        waitForPreferences();
        synchronized (lock) {
            return nativeAdvancedSettings;
        }
    }

    public final String getContentVerticalHashes() {
        waitForPreferences();

        synchronized (lock) {

            String hashes = contentVerticalHashes;
            return hashes;
        }
    }

    @Override
    public final void setSdAppMeasureNpaTs(long paramLong) {
        waitForPreferences();
        synchronized (lock) {
            long currentTimestamp = sdAppMeasureNpaTs;
            if (currentTimestamp == paramLong) {
                return;
            }
            sdAppMeasureNpaTs = paramLong;
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putLong("sd_app_measure_npa_ts", paramLong);
                editor.apply();
            }
            scheduleRefresh();
        }
    }

    @Override
    public final int getRequestInSessionCount() {
        waitForPreferences();
        synchronized (lock) {
            int count = requestInSessionCount;

            return count;
        }
    }

    @Override
    public final void setGadIdless(boolean gadIdless) {
        waitForPreferences();
        synchronized (lock) {
            if (gadIdless == this.gadIdless) {
                return;
            }

            this.gadIdless = gadIdless;

            if (editor != null) {
                editor.putBoolean("gad_idless", gadIdless);
                editor.apply();
            }

            scheduleRefresh();

            return;
        }
    }

    /**
     * The field starts as true, as does contentVerticalOptedOut, so startContentFetch returns null
     * until a stored or set value replaces one of them.
     */
    public final boolean isContentUrlOptedOut() {
        waitForPreferences();
        synchronized (this.lock) {
            return this.contentUrlOptedOut;
        }
    }

    public final String getDisplayCutout() {
        waitForPreferences();
        synchronized (lock) {
            String cutout = displayCutout;

            return cutout;

        }
    }

    @Override
    public final long getAppLastBackgroundTimeMs() {
        waitForPreferences();
        synchronized (lock) {
            long backgroundTime = appLastBackgroundTimeMs;
            return backgroundTime;
        }
    }

    @Override
    public final void setVersionCode(int versionCode) {
        waitForPreferences();
        synchronized (lock) {
            if (this.versionCode == versionCode) {
                return;
            }

            this.versionCode = versionCode;

            SharedPreferences.Editor localEditor = this.editor;

            if (localEditor != null) {
                localEditor.putInt("version_code", versionCode);
                localEditor.apply();
            }

            scheduleRefresh();

            return;
        }
    }

    public final boolean isContentVerticalOptedOut() {
        waitForPreferences();
        synchronized (lock) {
            boolean value = contentVerticalOptedOut;
            return value;
        }
    }

    @Override
    public final void setContentVerticalOptedOut(boolean value) {
        waitForPreferences();

        synchronized (lock) {
            if (this.contentVerticalOptedOut == value) {
                return;
            }

            this.contentVerticalOptedOut = value;

            if (this.editor != null) {
                this.editor.putBoolean("content_vertical_opted_out", value);
                this.editor.apply();
            }

            scheduleRefresh();
            return;
        }
    }

    @Override
    public final void setRequestInSessionCount(int count) {
        waitForPreferences();
        synchronized (lock) {
            if (this.requestInSessionCount == count) {
                return;
            }

            this.requestInSessionCount = count;
            SharedPreferences.Editor prefEditor = editor;

            if (prefEditor != null) {
                prefEditor.putInt("request_in_session_count", count);
                prefEditor.apply();
            }

            scheduleRefresh();

            return;
        }
    }

    @Override
    public final long getSdAppMeasureNpaTs() {
        waitForPreferences();
        synchronized (lock) {
            long measureNpaTs = sdAppMeasureNpaTs;

            return measureNpaTs;
        }
    }

    public final void setDisplayCutout(String newDisplayCutout) {
        waitForPreferences();
        synchronized (lock) {
            String current = displayCutout;

            // TextUtils.equals treats two nulls as equal, so setting null over a null cutout is a
            // no-op. A non-null stored value can be replaced by null, and putString with null
            // removes the key from the editor.
            if (TextUtils.equals(current, newDisplayCutout)) {
                return;
            }

            displayCutout = newDisplayCutout;

            if (editor != null) {
                editor.putString("display_cutout", newDisplayCutout);
                editor.apply();
            }

            scheduleRefresh();
        }
    }


    /**
     * Has no unchanged check, unlike the other setters. It always swaps in a new empty object,
     * removes the stored key and schedules a refresh.
     */
    @Override
    public final void clearNativeAdvancedSettings() {
        waitForPreferences();

        synchronized (lock) {
            JSONObject newSettings = new JSONObject();
            nativeAdvancedSettings = newSettings;

            SharedPreferences.Editor editorLocal = editor;
            if (editorLocal != null) {
                editorLocal.remove("native_advanced_settings");
                editorLocal.apply();
            }

            scheduleRefresh();
        }
    }

    /**
     * Returns at once when preferences is already set. Otherwise it submits a PreferenceLoader for
     * context to the default dispatcher and marks the manager initialized without waiting for the
     * load.
     */
    public final void initialize(final Context context) {
        synchronized (lock) {
            if (preferences != null) {
                return;
            }
        }

        preferencesFuture = TaskExecutors.defaultDispatcher.submit(new PreferenceLoader(this, context));

        initialized = true;
    }

    @Override
    public final void setFirstAdReqTimeMs(long timeMs) {
        waitForPreferences();

        synchronized (lock) {
            if (firstAdReqTimeMs == timeMs) {
                return;
            }

            firstAdReqTimeMs = timeMs;

            SharedPreferences.Editor editorLocal = editor;
            if (editorLocal != null) {
                editorLocal.putLong("first_ad_req_time_ms", timeMs);
                editorLocal.apply();
            }

            scheduleRefresh();
            return;
        }
    }

    /**
     * Blocks the caller for at most one second on the load. On interrupt it restores the thread's
     * interrupt status and logs a warning; on cancellation, failure or timeout it logs an error.
     * In every case it returns, and the caller proceeds with whatever values the fields hold.
     */
    public final void waitForPreferences() {
        if (preferencesFuture == null) {
            return;
        }

        if (preferencesFuture.isDone()) {
            return;
        }

        try {
            preferencesFuture.get(1L, TimeUnit.SECONDS);
            return;

        } catch (InterruptedException exception) {
            // Catching InterruptedException clears the flag, so it is set again to keep the
            // interrupt visible to code further up the stack.
            Thread.currentThread().interrupt();
            String message = "Interrupted while waiting for preferences loaded.";
            AdLog.warnWithThrowable(message, exception);
        } catch (CancellationException | ExecutionException | TimeoutException exception) {
            String message2 = "Fail to initialize AdSharedPreferenceManager.";
            AdLog.errorWithThrowable(message2, exception);
            return;
        }
    }

    public final void setContentUrlHashes(String hashesValue) {
        waitForPreferences();

        synchronized (lock) {
            // equals is called on the argument, so it must be non-null. The field starts null, so
            // the first non-null value is always stored.
            if (hashesValue.equals(contentUrlHashes)) {
                return;
            }

            contentUrlHashes = hashesValue;

            if (editor != null) {
                editor.putString("content_url_hashes", hashesValue);
                editor.apply();
            }

            scheduleRefresh();
        }
    }

    @Override
    public final AdIdInfo getAdIdInfo() {
        waitForPreferences();
        synchronized (lock) {
            AdIdInfo adIdInfo = this.adIdInfo;

            return adIdInfo;
        }
    }

    public final void setContentVerticalHashes(String paramString) {
        waitForPreferences();

        synchronized (lock) {

            // Same rule as setContentUrlHashes: a null argument throws here.
            if (paramString.equals(contentVerticalHashes)) {
                return;
            }
            contentVerticalHashes = paramString;

            SharedPreferences.Editor localEditor = editor;

            if (localEditor != null) {
                localEditor.putString("content_vertical_hashes", paramString);
                localEditor.apply();
            }
            scheduleRefresh();
            return;
        }
    }

    @Override
    public final int getVersionCode() {
        waitForPreferences();

        synchronized (lock) {
            int result = versionCode;
            return result;
        }
    }
}
