/*
 * Collects per-URL resource events, plus a config message describing screen and app, into message
 * builders. sendEvent records each distinct URL once, in arrival order, with an index, its
 * position and selected request headers. log sets or clears the user agent on the config builder
 * that the constructor prepared. release starts an asynchronous report task limited to ten
 * seconds. attachView captures a bitmap of a view and hands it to CaptureRunnable. Map and builder
 * access is synchronized on lock.
 */
package app.ads;

import app.util.ThreadUtils;

import ads.debug.AdLog;
import ads.debug.ActivityLauncher;
import ads.internal.AdServices;
import app.parcel.ApiAvailability;
import app.pkg.PackageHelperProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class SafeBrowsingManager implements WebViewBridge {
    public final SafeBrowsingConfig config;
    public final Context context;
    /**
     * Maps each URL to its PolicyBuilder and keeps insertion order. Each entry's version is the
     * map size when it was added, so the first URL gets 0 and the second gets 1.
     */
    @GuardedBy("lock")
    public final LinkedHashMap<String, PolicyBuilder> resourceMap;
    /**
     * This is the config builder prepared in the constructor; log edits its user-agent field
     * afterwards.
     */
    @GuardedBy("lock")
    public final MessageBuilder2 userAgentHolder;
    @GuardedBy("lock")
    public final List<String> reportedUrls = new ArrayList<>();
    @GuardedBy("lock")
    public final List<String> whitelistedUrls = new ArrayList<>();
    /**
     * Shared by all instances. It receives the timeout future from every release call.
     */
    public static final List<Future<Void>> activeFutures;
    /**
     * Becomes true once any sendEvent call has event type 3, and is never reset here.
     */
    public boolean resourceLoaded = false;
    /**
     * Set once attachView captures a bitmap. It makes isReady false and turns later attachView
     * calls into no-ops.
     */
    public boolean sendingDisabled = false;
    public final Object lock = new Object();
    /**
     * Lowercased header names to copy into records, filled by the constructor with cookie removed.
     * An empty set turns off header copying.
     */
    public HashSet<String> allowedHosts = new HashSet<>();
    public boolean hasNewResources;
    public static final int NO_ERROR;

    @Override
    public final void sendEvent(String url, Map<String, String> headers, int eventType) {
        synchronized (this.lock) {
            // Event type 3 marks resourceLoaded whether or not the URL is new.
            if (eventType == 3) {
                this.resourceLoaded = true;
            }

            // A URL already in the map is never rebuilt. Only event type 3 changes it, by
            // resetting its index, and any other event for that URL is ignored.
            if (!this.resourceMap.containsKey(url)) {
                PolicyBuilder policyBuilder = (PolicyBuilder) SettingsMessage5.DEFAULT_INSTANCE.createBuilder();
                int index = PolicyMapper.mapIndex(eventType);
                // A mapped index of 0 leaves the builder's index unset.
                if (index != 0) {
                    policyBuilder.setIndex(index);
                }

                // The position is the map size before insertion: with two URLs already recorded, a
                // third gets version 2.
                int count = this.resourceMap.size();
                // Each mutation below is guarded by this same check. A builder that has already
                // built copies its message first, so new values go into a fresh message rather
                // than the one built earlier.
                if (policyBuilder.isBuilt) {
                    policyBuilder.copyOnWrite();
                    policyBuilder.isBuilt = false;
                }

                SettingsMessage5 message5 = policyBuilder.message;
                message5.bitField0 |= 1;
                message5.version = count;
                if (policyBuilder.isBuilt) {
                    policyBuilder.copyOnWrite();
                    policyBuilder.isBuilt = false;
                }

                SettingsMessage5.setName(policyBuilder.message, url);
                AbstractBuilder recordListBuilder = (MessageBuilderB) RecordList.DEFAULT_INSTANCE.createBuilder();
                // Headers are copied only when there are allowed names and a header map. Null
                // header names or values become empty strings.
                if (this.allowedHosts.size() > 0 && headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        String key = entry.getKey() != null ? entry.getKey() : "";
                        String value = entry.getValue() != null ? entry.getValue() : "";
                        // Matching ignores case by lowercasing with Locale.ENGLISH, but the record
                        // stores the original name. For example, Content-Type matches content-type
                        // and is stored as Content-Type.
                        String lowercaseKey = key.toLowerCase(Locale.ENGLISH);
                        if (this.allowedHosts.contains(lowercaseKey)) {
                            AbstractBuilder recordBuilder = (RecordBuilder) HeaderRecord.DEFAULT_INSTANCE.createBuilder();
                            ByteString keyBytes = ByteString.fromUtf8(key);
                            if (recordBuilder.isBuilt) {
                                recordBuilder.copyOnWrite();
                                recordBuilder.isBuilt = false;
                            }

                            HeaderRecord headerRecord = (HeaderRecord) recordBuilder.message;
                            // The key and value set bits 1 and 2 of the record's field mask, and
                            // both are stored as UTF-8 byte strings.
                            headerRecord.bitField0 |= 1;
                            headerRecord.key = keyBytes;
                            ByteString valueBytes = ByteString.fromUtf8(value);
                            if (recordBuilder.isBuilt) {
                                recordBuilder.copyOnWrite();
                                recordBuilder.isBuilt = false;
                            }

                            HeaderRecord headerRecord2 = (HeaderRecord) recordBuilder.message;
                            headerRecord2.bitField0 |= 2;
                            headerRecord2.value = valueBytes;
                            HeaderRecord headerRecord3 = (HeaderRecord) recordBuilder.buildPartial();
                            if (recordListBuilder.isBuilt) {
                                recordListBuilder.copyOnWrite();
                                recordListBuilder.isBuilt = false;
                            }

                            RecordList.addRecord((RecordList) recordListBuilder.message, headerRecord3);
                        }
                    }
                }

                // The record list is attached even when no header matched, so every entry carries
                // a list, possibly an empty one.
                RecordList recordList = (RecordList) recordListBuilder.buildPartial();
                if (policyBuilder.isBuilt) {
                    policyBuilder.copyOnWrite();
                    policyBuilder.isBuilt = false;
                }

                SettingsMessage5.setConfig(policyBuilder.message, recordList);
                this.resourceMap.put(url, policyBuilder);
            } else if (eventType == 3) {
                this.resourceMap.get(url).setIndex(PolicyMapper.mapIndex(3));
            }

        }
    }

    @Override
    public final boolean isReady() {
        return this.config.enabled && !this.sendingDisabled;
    }

    @Override
    public final void log(String userAgent) {
        synchronized (this.lock) {
            // A null user agent clears bit 0x40 and restores the default instance's value. Any
            // other string sets that bit and stores the string.
            if (userAgent == null) {
                AbstractBuilder configBuilder = this.userAgentHolder;
                if (configBuilder.isBuilt) {
                    configBuilder.copyOnWrite();
                    configBuilder.isBuilt = false;
                }

                ConfigMessage configMessage = (ConfigMessage) configBuilder.message;
                configMessage.bitField0 &= ~0x40;
                configMessage.userAgent = ConfigMessage.DEFAULT_INSTANCE.userAgent;
            } else {
                AbstractBuilder builder = this.userAgentHolder;
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }

                ConfigMessage configMessage = (ConfigMessage) builder.message;
                configMessage.bitField0 |= 0x40;
                configMessage.userAgent = userAgent;
            }

        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            this.resourceMap.keySet();
            // Reporting starts from an empty map and runs on the direct dispatcher.
            Deferred future = ThreadUtils.transformAsync(ThreadUtils.immediateFuture(Collections.emptyMap()), new ReportFunction(this), TaskExecutors.directDispatcher);
            // The report is abandoned after ten seconds.
            Deferred timeoutFuture = ThreadUtils.withTimeout(future, 10L, TimeUnit.SECONDS, TaskExecutors.scheduleExecutor);
            RemoveTaskCallback callback = new RemoveTaskCallback(timeoutFuture);
            TaskExecutor executor = TaskExecutors.directDispatcher;
            // The runner pairs the report future with the callback, which holds the timeout
            // future. It is added as a listener on the report future and runs on the direct
            // dispatcher.
            ListenableCallbackRunner runner = new ListenableCallbackRunner<>(future, callback);
            BaseDeferred baseFuture = (BaseDeferred) future;
            baseFuture.addListener(runner, executor);
            // The shared list receives the timeout future, not the report future.
            activeFutures.add(timeoutFuture);
        }
    }

    @Override
    public final void attachView(View view) {
        // Nothing is captured while disabled, or once an earlier capture has set sendingDisabled.
        if (!this.config.enabled) {
            return;
        }
        if (this.sendingDisabled) {
            return;
        }
        ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
        Bitmap bitmap = null;
        if (view != null) {
            Bitmap cachedBitmap = null;
            try {
                // The view's drawing-cache setting is saved here and restored after the cache is
                // read, leaving it as the caller had it.
                boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
                view.setDrawingCacheEnabled(true);
                Bitmap drawingCache = view.getDrawingCache();
                if (drawingCache != null) {
                    cachedBitmap = Bitmap.createBitmap(drawingCache);
                } else {
                    cachedBitmap = null;
                }

                view.setDrawingCacheEnabled(drawingCacheEnabled);
            } catch (RuntimeException e) {
                AdLog.errorWithThrowable("Fail to capture the web view", e);
            }

            if (cachedBitmap == null) {
                // Fall back to drawing the view into a new bitmap.
                try {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // A zero width or height cannot make a bitmap, so that case only logs a
                    // warning.
                    if (width != 0 && height != 0) {
                        // RGB_565 has no alpha channel. The view is laid out at its own size from
                        // the origin and then drawn into the canvas.
                        Bitmap drawnBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(drawnBitmap);
                        view.layout(0, 0, width, height);
                        view.draw(canvas);
                        bitmap = drawnBitmap;
                    } else {
                        AdLog.warn("Width or height of view is zero");
                    }
                } catch (RuntimeException e) {
                    AdLog.errorWithThrowable("Fail to capture the webview", e);
                }
            } else {
                bitmap = cachedBitmap;
            }
        }

        // If neither path yields a bitmap, the method returns without setting sendingDisabled, so
        // a later call can try again.
        if (bitmap == null) {
            AdLog.error("Failed to capture the webview bitmap.");
            return;
        }
        // Set before the runnable starts, so isReady turns false at once.
        this.sendingDisabled = true;
        Runnable runnable = new CaptureRunnable(this, bitmap);
        // When called off the main thread, the runnable runs inline on the caller. On the main
        // thread it is handed to the default dispatcher instead.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            runnable.run();
        } else {
            TaskExecutors.defaultDispatcher.execute(runnable);
        }
    }

    @Override
    public final SafeBrowsingConfig getSettings() {
        return this.config;
    }

    public SafeBrowsingManager(Context context, AppSettings appSettings, SafeBrowsingConfig config, String version, AdFactory adFactory, byte[] random) {
        ThreadUtils.checkNotNull(config, "SafeBrowsing config is not present.");
        // Keeps the application context when there is one, and otherwise the given context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resourceMap = new LinkedHashMap<>();
        this.config = config;
        // Configured names are lowercased with Locale.ENGLISH so that they match the lowercased
        // header names in sendEvent.
        for (String host : config.hosts) {
            this.allowedHosts.add(host.toLowerCase(Locale.ENGLISH));
        }

        // Cookie headers are never collected.
        this.allowedHosts.remove("cookie".toLowerCase(Locale.ENGLISH));
        MessageBuilder2 configBuilder = (MessageBuilder2) ConfigMessage.DEFAULT_INSTANCE.createBuilder();
        configBuilder.setStatus(9);
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }

        ConfigMessage nameMessage = configBuilder.message;
        // getClass() acts as a null check, so a null version throws NullPointerException here. The
        // same string fills both the name field (bit 4) and the version field (bit 8).
        version.getClass();
        nameMessage.bitField0 |= 4;
        nameMessage.name = version;
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }

        ConfigMessage versionMessage = configBuilder.message;
        version.getClass();
        versionMessage.bitField0 |= 8;
        versionMessage.version = version;
        AbstractBuilder screenInfoBuilder = (ScreenInfoBuilder) ScreenInfo.DEFAULT_INSTANCE.createBuilder();
        // Screen info carries an id only when the config has one, but it is attached under bit
        // 0x20 either way.
        String screenId = this.config.id;
        if (screenId != null) {
            if (screenInfoBuilder.isBuilt) {
                screenInfoBuilder.copyOnWrite();
                screenInfoBuilder.isBuilt = false;
            }

            ScreenInfo screenInfoMessage = (ScreenInfo) screenInfoBuilder.message;
            screenInfoMessage.bitField0 |= 1;
            screenInfoMessage.id = screenId;
        }

        ScreenInfo screenInfo = (ScreenInfo) screenInfoBuilder.buildPartial();
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }

        ConfigMessage screenMessage = configBuilder.message;
        screenInfo.getClass();
        screenMessage.screenInfo = screenInfo;
        screenMessage.bitField0 |= 0x20;
        AbstractBuilder appInfoBuilder = (MessageBuilder15) AppInfo.DEFAULT_INSTANCE.createBuilder();
        // AppInfo always records the instant-app flag. The package name is added only when
        // non-null, and the APK version only when positive, so a version of 0 leaves bit 2 clear.
        boolean instantApp = PackageHelperProvider.getHelper(this.context).isCallerInstantApp();
        if (appInfoBuilder.isBuilt) {
            appInfoBuilder.copyOnWrite();
            appInfoBuilder.isBuilt = false;
        }

        AppInfo appInfo = (AppInfo) appInfoBuilder.message;
        appInfo.bitField0 |= 4;
        appInfo.instantApp = instantApp;
        String packageName = appSettings.packageName;
        if (packageName != null) {
            if (appInfoBuilder.isBuilt) {
                appInfoBuilder.copyOnWrite();
                appInfoBuilder.isBuilt = false;
            }

            appInfo = (AppInfo) appInfoBuilder.message;
            appInfo.bitField0 |= 1;
            appInfo.packageName = packageName;
        }

        long instantAppVersion = ApiAvailability.INSTANCE.getApkVersion(this.context);
        if (instantAppVersion > 0L) {
            if (appInfoBuilder.isBuilt) {
                appInfoBuilder.copyOnWrite();
                appInfoBuilder.isBuilt = false;
            }

            appInfo = (AppInfo) appInfoBuilder.message;
            appInfo.bitField0 |= 2;
            appInfo.versionCode = instantAppVersion;
        }

        appInfo = (AppInfo) appInfoBuilder.buildPartial();
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }

        ConfigMessage appMessage = configBuilder.message;
        appInfo.getClass();
        appMessage.appInfo = appInfo;
        appMessage.bitField0 |= 0x2000;
        // The builder is left unbuilt so that log can still change its user agent.
        this.userAgentHolder = configBuilder;
    }

    static {
        NO_ERROR = 0;
        // Collections.synchronizedList makes individual adds from release safe across threads;
        // iterating the list still needs manual locking.
        activeFutures = Collections.synchronizedList(new ArrayList<>());
    }
}
