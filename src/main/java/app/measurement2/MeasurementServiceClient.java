/*
 * Connects the measurement client to a measurement service and routes work to it. The service is
 * either a remote one reached through MeasurementServiceConnection or a local app component bound
 * through ConnectionScheduler. Callers hand tasks to runOrQueue, which runs them at once when
 * service is set and otherwise queues them and starts a bind; flushPendingTasks then runs the
 * queue. shouldUseService decides once per instance which path to take, caching the answer in
 * useService and in shared preferences. getStatus builds the app identity and settings record
 * passed with tasks, and drainLocalEventQueue forwards rows saved in the local SQLite database to
 * the service in batches of 100.
 */
package app.measurement2;

import app.ads.MainThreadGuard;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stats.ConnectionScheduler;
import app.measurement.FlagSupplier;
import app.measurement.MemoizedSupplier;
import app.parcel.ApiAvailability;
import app.pkg.PackageHelperProvider;
import app.ads.ParcelableBase;
import util.text.TextUtils2;

/**
 * Holds the connection state for one AppMeasurement instance; a non-null service is the whole test
 * in isConnected, so clearing it is what makes later work queue instead of running.
 */
public final class MeasurementServiceClient extends AbstractMeasurementClient {
    /**
     * Interface used to send items; cleared by onServiceDisconnected and unbindFromService.
     */
    public ConditionalPropertyService service;
    public final ServiceConnectionListener connection;
    /**
     * Cached result of shouldUseService, null until the first call; volatile so a value written on
     * one thread is seen on others without locking.
     */
    public volatile Boolean useService;
    public final ConfigWrapper sessionTracker;
    /**
     * Scheduled by initializeSession with the delay resolved from SERVICE_IDLE_TIMEOUT.
     */
    public final DelayedPoster uploadHandler;
    /**
     * Runnables waiting for a connection, filled by runOrQueue up to 1000 entries and emptied by
     * flushPendingTasks; the raw List is cast to List<Runnable> when flushed.
     */
    public final List pendingTasks;
    /**
     * Armed for 60000 ms each time runOrQueue queues a task, and cancelled once the queue is
     * flushed.
     */
    public final DelayedPoster uploadScheduler;

    /**
     * Creates the queue and helpers, passing this client to the connection listener and both
     * delayed posters so their callbacks can reach its state.
     */
    public MeasurementServiceClient(final AppMeasurement appMeasurement) {
        super(appMeasurement);
        this.pendingTasks = new ArrayList();
        this.sessionTracker = new ConfigWrapper(appMeasurement.clock);
        this.connection = new ServiceConnectionListener(this);
        this.uploadHandler = new ServiceErrorLogTask(this, appMeasurement);
        this.uploadScheduler = new QueuedTaskWarning(this, appMeasurement);
    }

    /**
     * When a service was held, it is dropped and a new bind starts at once; when service is
     * already null the call does nothing, so a repeated disconnect does not start a second bind.
     */
    public static void onServiceDisconnected(final MeasurementServiceClient client, final ComponentName name) {
        client.checkInitialized();
        if (client.service != null) {
            client.service = null;
            client.app.getLogger().info.logWithArg("Disconnected from device MeasurementService", name);
            client.checkInitialized();
            client.bindToService();
        }
    }

    /**
     * Moves rows saved in the local database to the service, then sends pending. Each batch reads
     * up to 100 rows and deletes them in one transaction, then sends each item with appInfo. The
     * loop stops after a batch below 100 or after 1001 batches.
     */
    public final void drainLocalEventQueue(final ConditionalPropertyService service, final ParcelableBase pending, final ParcelableRecord appInfo) {
        this.checkInitialized();
        this.checkReady();
        this.isAvailable();
        final ConfigReader configReader = this.app.configReader;
        // Starts at 100 so the first batch runs; afterwards it holds the size of the last batch
        // read.
        int count = 100;
        // keep draining while the local database returns full batches
        for (int batch = 0; batch < 1001 && count == 100; batch++) {
            final ArrayList list = new ArrayList();
            final LocalDatabaseReader reader = this.app.getLocalDatabase();
            reader.checkInitialized();
            List entries = null;
            // Once a read fails the reader is flagged unavailable; later batches then skip the
            // database and leave entries null, which counts as zero.
            if (!reader.databaseUnavailable) {
                final ArrayList stored = new ArrayList();
                // A missing database file yields an empty list, so count becomes 0 and this is the
                // last batch.
                if (!reader.app.context.getDatabasePath("google_app_measurement_local.db").exists()) {
                    entries = stored;
                }
                else {
                    readLoop:
                    {
                        int retryDelay = 5;
                        // Up to five attempts; a locked database waits before the next one, 5 ms
                        // and then 25, 45, 65 and 85 ms, since each wait adds 20.
                        for (int attempt = 0; attempt < 5; attempt++) {
                            SQLiteDatabase database = null;
                            Cursor cursor = null;
                            try {
                                database = reader.openDatabase();
                                if (database == null) {
                                    reader.databaseUnavailable = true;
                                    break readLoop;
                                }
                                // Reading and deleting share one transaction, so rows are removed
                                // only when the batch that read them commits.
                                database.beginTransaction();
                                // rows of type 3 mark app launch boundaries; only read entries before the latest one
                                long launchRowId = -1L;
                                Cursor launchCursor = null;
                                try {
                                    launchCursor = database.query("messages", new String[]{"rowid"}, "type=?", new String[]{"3"}, null, null, "rowid desc", "1");
                                    if (launchCursor.moveToFirst()) {
                                        launchRowId = launchCursor.getLong(0);
                                    }
                                }
                                finally {
                                    if (launchCursor != null) {
                                        launchCursor.close();
                                    }
                                }
                                String selection;
                                String[] selectionArgs;
                                // Example: with launch rows at rowids 7 and 12, only rowids below
                                // 12 are read, so row 12 and everything after it stay for a later
                                // drain.
                                if (launchRowId != -1L) {
                                    selectionArgs = new String[]{String.valueOf(launchRowId)};
                                    selection = "rowid<?";
                                }
                                else {
                                    selection = null;
                                    selectionArgs = null;
                                }
                                // Oldest first and at most 100 rows, the same full-batch size the
                                // outer loop tests for.
                                cursor = database.query("messages", new String[]{"rowid", "type", "entry"}, selection, selectionArgs, null, null, "rowid asc", Integer.toString(100));
                                long lastRowId = -1L;
                                while (cursor.moveToNext()) {
                                    // Recorded before decoding, so rows that fail to parse or are
                                    // skipped still fall under the delete below and are not read
                                    // again.
                                    lastRowId = cursor.getLong(0);
                                    final int type = cursor.getInt(1);
                                    final byte[] blob = cursor.getBlob(2);
                                    ParcelableBase item;
                                    // Type 0 is read as ConsentRequest, 1 as AttributeValue and 2
                                    // as ConditionalUserProperty; type 2 is what
                                    // uploadConditionalProperty stores with storeEvent(2, ...).
                                    if (type == 0) {
                                        final Parcel parcel = Parcel.obtain();
                                        try {
                                            parcel.unmarshall(blob, 0, blob.length);
                                            // The read position must go back to the start after
                                            // unmarshall before the creator can read the fields.
                                            parcel.setDataPosition(0);
                                            item = (ConsentRequest) ConsentRequest.CREATOR.createFromParcel(parcel);
                                        }
                                        catch (app.ads.ParcelUtils.ParseException ex) {
                                            reader.app.getLogger().error.logMessage("Failed to load event from local database");
                                            continue;
                                        }
                                        finally {
                                            // The parcel is recycled on success and failure alike,
                                            // including the continue path.
                                            parcel.recycle();
                                        }
                                    }
                                    else if (type == 1) {
                                        final Parcel parcel = Parcel.obtain();
                                        try {
                                            parcel.unmarshall(blob, 0, blob.length);
                                            parcel.setDataPosition(0);
                                            item = (AttributeValue) AttributeValue.CREATOR.createFromParcel(parcel);
                                        }
                                        catch (app.ads.ParcelUtils.ParseException ex) {
                                            reader.app.getLogger().error.logMessage("Failed to load user property from local database");
                                            continue;
                                        }
                                        finally {
                                            parcel.recycle();
                                        }
                                    }
                                    else if (type == 2) {
                                        final Parcel parcel = Parcel.obtain();
                                        try {
                                            parcel.unmarshall(blob, 0, blob.length);
                                            parcel.setDataPosition(0);
                                            item = (ConditionalUserProperty) ConditionalUserProperty.CREATOR.createFromParcel(parcel);
                                        }
                                        catch (app.ads.ParcelUtils.ParseException ex) {
                                            reader.app.getLogger().error.logMessage("Failed to load conditional user property from local database");
                                            continue;
                                        }
                                        finally {
                                            parcel.recycle();
                                        }
                                    }
                                    else {
                                        LeveledLogger logger;
                                        String message;
                                        // Type 3 rows show up here when an older launch break
                                        // precedes the latest one; they are skipped and deleted
                                        // with the rest of the batch.
                                        if (type == 3) {
                                            logger = reader.app.getLogger().warn;
                                            message = "Skipping app launch break";
                                        }
                                        else {
                                            logger = reader.app.getLogger().error;
                                            message = "Unknown record type in local database";
                                        }
                                        logger.logMessage(message);
                                        continue;
                                    }
                                    if (item != null) {
                                        stored.add(item);
                                    }
                                }
                                // Example: reading rows 1 to 100 gives lastRowId 100 and deletes
                                // rowid <= 100; with no rows lastRowId stays -1 and nothing is
                                // deleted.
                                final String[] deleteArgs = new String[1];
                                deleteArgs[0] = Long.toString(lastRowId);
                                // Deleted rows include skipped and unparsable ones, so only a
                                // count below the stored list size is logged, and the batch still
                                // commits.
                                if (database.delete("messages", "rowid <= ?", deleteArgs) < stored.size()) {
                                    reader.app.getLogger().error.logMessage("Fewer entries removed from local database than expected");
                                }
                                database.setTransactionSuccessful();
                                database.endTransaction();
                                entries = stored;
                                break readLoop;
                            }
                            catch (SQLiteFullException ex) {
                                reader.app.getLogger().error.logWithArg("Error reading entries from local database", ex);
                                reader.databaseUnavailable = true;
                            }
                            catch (SQLiteDatabaseLockedException ex) {
                                // Only the locked case waits before the next attempt.
                                SystemClock.sleep(retryDelay);
                                retryDelay += 20;
                            }
                            catch (SQLiteException ex) {
                                // Ends an open transaction without marking it successful, so the
                                // batch's deletes are rolled back.
                                if (database != null && database.inTransaction()) {
                                    database.endTransaction();
                                }
                                reader.app.getLogger().error.logWithArg("Error reading entries from local database", ex);
                                reader.databaseUnavailable = true;
                            }
                            finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                if (database != null) {
                                    database.close();
                                }
                            }
                        }
                        // Reached only when no attempt ends in a successful read, leaving entries
                        // null.
                        reader.app.getLogger().warn.logMessage("Failed to read events from database in reasonable time");
                    }
                }
            }
            if (entries != null) {
                list.addAll(entries);
                count = entries.size();
            }
            else {
                count = 0;
            }
            // Since a non-full batch ends the loop, this is the final batch and pending is sent
            // after everything saved earlier. Example: 250 stored rows give batches of 100, 100
            // and 50, and pending follows the 50.
            if (pending != null && count < 100) {
                list.add(pending);
            }
            final int size = list.size();
            // Items are sent one at a time; a RemoteException is logged and drops that item, whose
            // row is already deleted, while the rest of the batch still goes.
            for (int i = 0; i < size; i++) {
                final ParcelableBase item = (ParcelableBase) list.get(i);
                if (item instanceof ConsentRequest) {
                    try {
                        service.logEventWithParams((ConsentRequest) item, appInfo);
                    }
                    catch (RemoteException ex) {
                        this.app.getLogger().error.logWithArg("Failed to send event to the service", ex);
                    }
                }
                else if (item instanceof AttributeValue) {
                    try {
                        service.setUserAttribute((AttributeValue) item, appInfo);
                    }
                    catch (RemoteException ex) {
                        this.app.getLogger().error.logWithArg("Failed to send user property to the service", ex);
                    }
                }
                else if (item instanceof ConditionalUserProperty) {
                    try {
                        service.setConditionalUserProperty((ConditionalUserProperty) item, appInfo);
                    }
                    catch (RemoteException ex) {
                        this.app.getLogger().error.logWithArg("Failed to send conditional user property to the service", ex);
                    }
                }
                else {
                    this.app.getLogger().error.logMessage("Discarding data. Unrecognized parcel type.");
                }
            }
        }
    }

    /**
     * Starts a connection on whichever path shouldUseService picks, unless a service is already
     * held or a connection attempt is under way.
     */
    public final void bindToService() {
        this.checkInitialized();
        this.checkReady();
        if (this.isConnected()) {
            return;
        }
        // Local path: binds the app's own measurement component, and does nothing at all when lite
        // mode is enabled.
        if (!this.shouldUseService()) {
            if (!this.app.configReader.isLiteEnabled()) {
                final List<ResolveInfo> queryIntentServices = this.app.context.getPackageManager().queryIntentServices(new Intent().setClassName(this.app.context, "com.google.android.gms.measurement.AppMeasurementService"), 65536);
                // The component is bound only when the package manager resolves it; otherwise the
                // manifest error below is logged.
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    final Intent intent = new Intent("com.google.android.gms.measurement.START");
                    final Context context = this.app.context;
                    intent.setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                    final ServiceConnectionListener connection2 = this.connection;
                    connection2.client.checkInitialized();
                    final Context context2 = connection2.client.app.context;
                    final ConnectionScheduler instance = ConnectionScheduler.getInstance();
                    // The lock and the connecting flag keep a second caller from starting another
                    // bind while one is under way; the flag is set before bindService is called.
                    synchronized (connection2) {
                        if (connection2.connecting) {
                            connection2.client.app.getLogger().info.logMessage("Connection attempt already in progress");
                        }
                        else {
                            connection2.client.app.getLogger().info.logMessage("Using local app measurement service");
                            connection2.connecting = true;
                            instance.bindService(context2, context2.getClass().getName(), intent, connection2.client.connection, 129, null);
                        }
                        // Returns whether or not a bind started, so the manifest error is logged
                        // only when the component does not resolve.
                        return;
                    }
                }
                this.app.getLogger().error.logMessage("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
            }
            return;
        }
        // Remote path: a new MeasurementServiceConnection on the main looper, with the listener
        // given as both callback arguments.
        final ServiceConnectionListener connection = this.connection;
        connection.client.checkInitialized();
        final Context context = connection.client.app.context;
        synchronized (connection) {
            if (connection.connecting) {
                connection.client.app.getLogger().info.logMessage("Connection attempt already in progress");
            }
            else if (connection.service != null && (connection.service.isConnecting() || connection.service.isConnected())) {
                connection.client.app.getLogger().info.logMessage("Already awaiting connection attempt");
            }
            else {
                final Looper mainLooper = Looper.getMainLooper();
                connection.service = new MeasurementServiceConnection(context, mainLooper, connection, connection);
                connection.client.app.getLogger().info.logMessage("Connecting to remote service");
                connection.connecting = true;
                MainThreadGuard.ParcelUtils.checkNotNull(connection.service);
                connection.service.connect();
            }
        }
    }

    /**
     * Returns the cached decision without computing it, so it is null until shouldUseService has
     * run.
     */
    public final Boolean isServiceEnabled() {
        return this.useService;
    }

    /**
     * Passes a status record without session info (getStatus(false)) and the AtomicReference to a
     * fetch task, which runs now or waits in the queue.
     */
    public final void fetchInstanceIdAsync(final AtomicReference atomicReference) {
        this.checkInitialized();
        this.checkReady();
        final ParcelableRecord status = this.getStatus(false);
        this.runOrQueue(new FetchInstanceIdTask(this, atomicReference, status));
    }

    /**
     * Runs queued tasks in order; a RuntimeException from one is logged and the rest still run,
     * then the queue is cleared and the 60000 ms timer set by runOrQueue is cancelled.
     */
    public final void flushPendingTasks() {
        this.checkInitialized();
        this.app.getLogger().info.logWithArg("Processing queued up service tasks", this.pendingTasks.size());
        for (final Runnable task : (List<Runnable>) this.pendingTasks) {
            try {
                task.run();
            }
            catch (RuntimeException ex) {
                this.app.getLogger().error.logWithArg("Task exception while flushing queue", ex);
            }
        }
        this.pendingTasks.clear();
        this.uploadScheduler.cancel();
    }

    /**
     * Builds the ParcelableRecord describing the app. When b is true it adds session info from the
     * monitoring sample; other fields come from the config store, preferences and flags, and
     * several are computed once and cached in the config store.
     */
    public final ParcelableRecord getStatus(boolean b) {
        final AppInfoSource configStore = this.app.getConfigStore();
        String firebaseInstanceId = null;
        String sessionInfo;
        if (b) {
            if (this.app.getConfigManager().monitoringSample != null) {
                final ClientCache sessionTimer = this.app.getConfigManager().monitoringSample;
                sessionTimer.store.checkInitialized();
                sessionTimer.store.checkInitialized();
                final long savedTime = sessionTimer.store.getPreferences().getLong(sessionTimer.key, 0L);
                long elapsed;
                // A zero time means nothing was saved; the timer is reset and elapsed counts as 0,
                // which is below any positive timeout.
                if (savedTime == 0L) {
                    sessionTimer.reset();
                    elapsed = 0L;
                }
                else {
                    elapsed = Math.abs(savedTime - sessionTimer.store.app.clock.currentTimeMillis());
                }
                final long timeout = sessionTimer.timeout;
                Pair pair;
                // Example with timeout 1000: elapsed 600 gives no pair, 1500 falls in the window
                // up to 2000 and reads the saved name and value, and 2500 resets the timer and
                // gives no pair.
                if (elapsed >= timeout) {
                    if (elapsed <= timeout + timeout) {
                        final String string = sessionTimer.store.getPreferences().getString(sessionTimer.keyName, null);
                        final long value = sessionTimer.store.getPreferences().getLong(sessionTimer.keyValue, 0L);
                        sessionTimer.reset();
                        // emptyPair marks a window hit with nothing usable saved; below it is
                        // treated like null.
                        if (string != null && value > 0L) {
                            final Long boxedValue = value;
                            pair = new Pair<>(string, boxedValue);
                        }
                        else {
                            pair = MeasurementPrefs.emptyPair;
                        }
                    }
                    else {
                        sessionTimer.reset();
                        pair = null;
                    }
                }
                else {
                    pair = null;
                }
                if (pair != null && pair != MeasurementPrefs.emptyPair) {
                    // Built by concatThree from the value, a colon and the name, in that order.
                    sessionInfo = TextUtils2.concatThree(String.valueOf(pair.second), ":", (String) pair.first);
                }
                else {
                    sessionInfo = null;
                }
            }
            else {
                sessionInfo = null;
            }
        }
        else {
            sessionInfo = null;
        }
        configStore.checkInitialized();
        final String appId = configStore.getAppId();
        final String appInstanceId = configStore.getAppInstanceId();
        configStore.checkReady();
        final String gmpAppId = configStore.gmpAppId;
        configStore.checkReady();
        final long appInstallTime = configStore.appInstallTime;
        configStore.checkReady();
        MainThreadGuard.ParcelUtils.checkNotNull(configStore.appVersion);
        final String appVersion = configStore.appVersion;
        configStore.app.configReader.loadMetadataBundle();
        configStore.checkReady();
        configStore.checkInitialized();
        long signatureHash = configStore.signatureHash;
        // Zero means not yet computed and the result is stored back, so -1 (no digest or no
        // signatures) is kept, while 0 from a debug-signed app or a missing package leads to
        // another computation on the next call.
        if (signatureHash == 0L) {
            final AnalyticsUtils eventStore = configStore.app.getEventStore();
            final Context context = configStore.app.context;
            final String packageName = context.getPackageName();
            eventStore.checkInitialized();
            MainThreadGuard.ParcelUtils.checkNotNull(context);
            MainThreadGuard.ParcelUtils.checkNotEmpty(packageName);
            final PackageManager packageManager = context.getPackageManager();
            final MessageDigest messageDigest = AnalyticsUtils.getMd5Digest();
            long hash = -1L;
            if (messageDigest == null) {
                eventStore.app.getLogger().error.logMessage("Could not get MD5 instance");
            }
            else {
                try {
                    // Debug-signed builds and a missing package manager skip hashing and yield 0.
                    if (packageManager != null && !eventStore.isDebugSigned(context, packageName)) {
                        final PackageInfo packageInfo = PackageHelperProvider.getHelper(context).getPackageInfo(eventStore.app.context.getPackageName(), 64);
                        if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                            // Only the first signature is hashed, and bytesToLong turns the digest
                            // into a long.
                            hash = AnalyticsUtils.bytesToLong(messageDigest.digest(packageInfo.signatures[0].toByteArray()));
                        }
                        else {
                            eventStore.app.getLogger().warn.logMessage("Could not get signatures");
                        }
                    }
                    else {
                        hash = 0L;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {
                    eventStore.app.getLogger().error.logWithArg("Package name not found", ex);
                    hash = 0L;
                }
            }
            signatureHash = configStore.signatureHash = hash;
        }
        final boolean apiKey = configStore.app.isDataCollectionEnabled();
        // True until the config manager records that the app has been opened.
        final boolean networkDisallowed = !configStore.app.getConfigManager().hasBeenOpened;
        configStore.checkInitialized();
        // The external analytics instance id is looked up by reflection only with data collection
        // enabled and the test flag off; if the class or its methods are unavailable the id stays
        // null.
        if (configStore.app.isDataCollectionEnabled()) {
            ((FlagSupplier) MemoizedSupplier.INSTANCE.get()).isEnabled();
            if (configStore.app.configReader.getBooleanFlag(null, ConfigKeys.IID_DISABLED_FOR_TESTS)) {
                configStore.app.getLogger().info.logMessage("Disabled IID for tests.");
            }
            else {
                Class analyticsClass = null;
                try {
                    analyticsClass = configStore.app.context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                }
                catch (ClassNotFoundException ex) {
                    // Firebase Analytics is not part of the app
                }
                if (analyticsClass != null) {
                    Object analytics = null;
                    try {
                        analytics = analyticsClass.getDeclaredMethod("getInstance", Context.class).invoke(null, configStore.app.context);
                    }
                    catch (Exception ex) {
                        configStore.app.getLogger().error.logMessage("Failed to obtain Firebase Analytics instance");
                    }
                    if (analytics != null) {
                        try {
                            firebaseInstanceId = (String) analyticsClass.getDeclaredMethod("getFirebaseInstanceId").invoke(analytics);
                        }
                        catch (Exception ex) {
                            configStore.app.getLogger().error.logMessage("Failed to retrieve Firebase Instance Id");
                        }
                    }
                }
            }
        }
        final AppMeasurement owner = configStore.app;
        final long firstOpenTime = owner.getConfigManager().firstOpenTime.get();
        // Example: startTime 5000 and first open 3000 give 3000; a first open of 0 counts as unset
        // and startTime is used.
        final long startTime = firstOpenTime == 0L ? owner.startTime : Math.min(owner.startTime, firstOpenTime);
        configStore.checkReady();
        final int appType = configStore.appType;
        final boolean adidCollectionEnabled = configStore.app.configReader.isAdidCollectionEnabled();
        final MeasurementPrefs configManager = configStore.app.getConfigManager();
        configManager.checkInitialized();
        final boolean deferredCollection = configManager.getPreferences().getBoolean("deferred_analytics_collection", false);
        configStore.checkReady();
        final String analyticsAppId = configStore.analyticsAppId;
        final Boolean allowSignals = configStore.app.configReader.getMetadataBoolean("google_analytics_default_allow_ad_personalization_signals");
        // The metadata value is inverted; an absent entry stays null rather than getting a
        // default.
        final Boolean adPersonalizationDisabled = allowSignals == null ? null : Boolean.valueOf(!allowSignals.booleanValue());
        final long moduleVersion = configStore.moduleVersion;
        final List paramsList = configStore.paramsList;
        final String appInstanceIdValue = configStore.app.getConfigManager().getConsentSettings().toPolicyString();
        // Set once: a random hex string when the flag is on, otherwise an empty string, and either
        // value is kept so later calls reuse it even if the flag changes.
        if (configStore.firebaseAppId == null) {
            configStore.firebaseAppId = configStore.app.configReader.getBooleanFlag(null, ConfigKeys.GENERATED_ID_ENABLED) ? configStore.app.getEventStore().generateRandomHex() : "";
        }
        final String firebaseAppId = configStore.firebaseAppId;
        String currentId;
        // With the daily id flag on, the id is refreshed when missing, and an aged one only when
        // no override is set.
        if (configStore.app.configReader.getBooleanFlag(null, ConfigKeys.DAILY_ID_ENABLED)) {
            configStore.checkInitialized();
            if (configStore.currentIdTimestamp != 0L) {
                final long age = configStore.app.clock.currentTimeMillis() - configStore.currentIdTimestamp;
                // refresh the id once it is older than a day
                if (configStore.currentId != null && age > 86400000L && configStore.idOverride == null) {
                    configStore.refreshCurrentId();
                }
            }
            if (configStore.currentId == null) {
                configStore.refreshCurrentId();
            }
            currentId = configStore.currentId;
        }
        else {
            currentId = null;
        }
        // Arguments are positional, so their order must match the ParcelableRecord constructor.
        return new ParcelableRecord(appId, appInstanceId, gmpAppId, appInstallTime, appVersion, 61000L, signatureHash, sessionInfo, apiKey, networkDisallowed, firebaseInstanceId, 0L, startTime, appType, adidCollectionEnabled, deferredCollection, analyticsAppId, adPersonalizationDisabled, moduleVersion, paramsList, appInstanceIdValue, firebaseAppId, currentId);
    }

    /**
     * Stamps the tracker with elapsed realtime and schedules uploadHandler with the delay resolved
     * from SERVICE_IDLE_TIMEOUT.
     */
    public final void initializeSession() {
        this.checkInitialized();
        final ConfigWrapper sessionTracker = this.sessionTracker;
        sessionTracker.lastUpdated = sessionTracker.config.elapsedRealtime();
        final DelayedPoster uploadHandler = this.uploadHandler;
        final ConfigReader configReader = this.app.configReader;
        uploadHandler.schedule((Long) ConfigKeys.SERVICE_IDLE_TIMEOUT.resolve(null));
    }

    /**
     * On the remote path, true only when the APK version reaches MIN_SERVICE_VERSION; on the local
     * path always true.
     */
    public final boolean getUseService() {
        this.checkInitialized();
        this.checkReady();
        if (this.shouldUseService()) {
            return this.app.getEventStore().getApkVersion() >= ((Integer) ConfigKeys.MIN_SERVICE_VERSION.resolve(null)).intValue();
        }
        return true;
    }

    public final boolean isAvailable() {
        return true;
    }

    /**
     * Decides once per instance, then returns the cached useService. A stored use_service of true
     * is taken as is; otherwise service availability is checked, except for appType 1, which
     * counts as available.
     */
    public final boolean shouldUseService() {
        this.checkInitialized();
        this.checkReady();
        if (this.useService == null) {
            this.checkInitialized();
            this.checkReady();
            final MeasurementPrefs configManager = this.app.getConfigManager();
            configManager.checkInitialized();
            final boolean contains = configManager.getPreferences().contains("use_service");
            Boolean storedValue;
            if (!contains) {
                storedValue = null;
            }
            else {
                storedValue = configManager.getPreferences().getBoolean("use_service", false);
            }
            boolean result = true;
            if (storedValue == null || !storedValue) {
                boolean available = false;
                boolean persist = true;
                final AppInfoSource configStore = this.app.getConfigStore();
                configStore.checkReady();
                if (configStore.appType != 1) {
                    this.app.getLogger().info.logMessage("Checking service availability");
                    final AnalyticsUtils eventStore = this.app.getEventStore();
                    // Each status code has its own logged branch; available marks the service
                    // usable and persist says whether the outcome is saved to use_service.
                    final int status = ApiAvailability.INSTANCE.isGooglePlayServicesAvailable(eventStore.app.context, 12451000);
                    if (status == 0) {
                        this.app.getLogger().info.logMessage("Service available");
                        available = true;
                    }
                    else if (status == 1) {
                        this.app.getLogger().info.logMessage("Service missing");
                    }
                    else if (status == 2) {
                        this.app.getLogger().info.logMessage("Service container out of date");
                        // For the out-of-date case with an APK version of at least 17443, the
                        // service is used only when no value was stored before, and nothing is
                        // saved, so a new instance checks again.
                        if (this.app.getEventStore().getApkVersion() >= 17443) {
                            available = storedValue == null;
                            persist = false;
                        }
                    }
                    else if (status == 3) {
                        this.app.getLogger().warn.logMessage("Service disabled");
                        persist = false;
                    }
                    else if (status == 9) {
                        this.app.getLogger().warn.logMessage("Service invalid");
                        persist = false;
                    }
                    else if (status == 18) {
                        this.app.getLogger().warn.logMessage("Service updating");
                        available = true;
                    }
                    else {
                        this.app.getLogger().warn.logWithArg("Unexpected service status", status);
                        persist = false;
                    }
                }
                else {
                    available = true;
                }
                // When unavailable with lite mode enabled, only the error is logged and nothing is
                // saved; otherwise a persistable outcome, true or false, is written.
                if (!available && this.app.configReader.isLiteEnabled()) {
                    this.app.getLogger().error.logMessage("No way to upload. Consider using the full version of Analytics");
                }
                else if (persist) {
                    final MeasurementPrefs configManager2 = this.app.getConfigManager();
                    configManager2.checkInitialized();
                    final SharedPreferences.Editor editor = configManager2.getPreferences().edit();
                    editor.putBoolean("use_service", available);
                    editor.apply();
                }
                // A stored true never reaches here, so for it result stays true.
                result = available;
            }
            this.useService = result;
        }
        return this.useService;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final boolean isConnected() {
        this.checkInitialized();
        this.checkReady();
        return this.service != null;
    }

    /**
     * Runs the task now when connected; otherwise queues it, or drops it once 1000 are waiting,
     * arms the 60000 ms timer and starts a bind, which does nothing while one is under way.
     */
    public final void runOrQueue(final Runnable runnable) {
        this.checkInitialized();
        if (this.isConnected()) {
            runnable.run();
            return;
        }
        final ConfigReader configReader = this.app.configReader;
        if (this.pendingTasks.size() >= 1000L) {
            this.app.getLogger().error.logMessage("Discarding data. Max runnable queue size reached");
            return;
        }
        this.pendingTasks.add(runnable);
        this.uploadScheduler.schedule(60000L);
        this.bindToService();
    }

    /**
     * Tears down both paths: disconnects an active remote connection, clears it, unbinds the local
     * connection, and clears service last so isConnected turns false and new tasks queue.
     */
    public final void unbindFromService() {
        this.checkInitialized();
        this.checkReady();
        final ServiceConnectionListener connection = this.connection;
        if (connection.service != null && (connection.service.isConnected() || connection.service.isConnecting())) {
            connection.service.disconnect2();
        }
        connection.service = null;
        try {
            ConnectionScheduler.getInstance().unbindService(this.app.context, this.connection);
        }
        catch (IllegalStateException | IllegalArgumentException ex) {
            // the connection was not bound
        }
        this.service = null;
    }

    /**
     * Saves the property to the local database as type 2 so drainLocalEventQueue can forward it
     * later, then runs or queues a task carrying a status with session info. Payloads above 131072
     * bytes are not saved, and b2 tells the task whether saving succeeded.
     */
    public final void uploadConditionalProperty(final ConditionalUserProperty property) {
        MainThreadGuard.ParcelUtils.checkNotNull(property);
        this.checkInitialized();
        this.checkReady();
        final LocalDatabaseReader localDatabaseReader = this.app.getLocalDatabase();
        final byte[] bytes = localDatabaseReader.app.getEventStore().parcelToBytes(property);
        boolean b2;
        if (bytes.length > 131072) {
            final LeveledLogger verboseLogger = localDatabaseReader.app.getLogger().verbose;
            verboseLogger.logMessage("Conditional user property too long for local database. Sending directly to service");
            b2 = false;
        }
        else {
            b2 = localDatabaseReader.storeEvent(2, bytes);
        }
        // A copy is handed to the task along with the original.
        final ConditionalUserProperty copy = new ConditionalUserProperty(property);
        final ParcelableRecord status = this.getStatus(true);
        this.runOrQueue(new ConditionalPropertyTask(this, status, b2, copy, property));
    }
}
