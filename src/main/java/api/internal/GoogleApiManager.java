/*
 * Keeps one ConnectionManager per ApiKey and runs all of their work on one handler thread, driven
 * by integer-coded messages. Callers on other threads post messages: handleConnectionFailure posts
 * 5, and call requests arrive as 4, 8 or 13. handleMessage then looks up, creates or removes
 * managers in the clients map and makes them connect, fail or resend their queued calls. The same
 * handler also batches telemetry records into pendingTelemetry and flushes them after a delay
 * through a TelemetryLoggingClient that is built on first use. One instance per process is created
 * lazily under instanceLock.
 */
package api.internal;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiActivity;

import androidx.collection.ArraySet;
import com.google.android.gms.common.api.Status;

import app.api.ApiRequest;
import app.api.MissingRequirementException;
import app.auth.CertMarker;
import app.auth.ConnectionSupervisorBase;
import app.auth.FlagRecord;
import app.auth.ParcelableList;
import app.auth.SettingsManager;
import app.auth.SlotAllocator;
import app.auth.StatusRecord;
import app.auth.StringKey;
import app.ipc.IpcFlags;
import app.ipc.MessageHandler;
import app.parcel.ApiAvailability;
import app.parcel.ConnectionResult;
import app.parcel.ErrorStrings;
import app.parcel.NamedVersion;
import app.platform.PlatformChecks;
import app.telemetry.TelemetryLoggingClient;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public class GoogleApiManager implements Handler.Callback {
	/**
	 * Messages 4, 8 and 13 fail a call with signedOutStatus when its client needs sign-in and the
	 * call's generation no longer matches connectionGeneration.
	 */
	public static final Status signedOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
	public static final Status signInRequiredStatus = new Status(4, "The user must be signed in to make this API call.");

	/**
	 * Serializes the lazy creation in getInstance, so concurrent first calls build only one
	 * manager.
	 */
	public static final Object instanceLock = new Object();

	@GuardedBy("lock")
	public static GoogleApiManager instance;

	public final Context appContext;
	@NotOnlyInitialized
	public final Handler handler;
	public final AtomicInteger clientIdCounter = new AtomicInteger(1);
	/**
	 * Messages 4, 8 and 13 compare this against each CallRequest's generation.
	 */
	public final AtomicInteger connectionGeneration = new AtomicInteger(0);
	/**
	 * Entries are added by registerClient and removed only by message 10; message 5 scans the
	 * values to find a manager by clientIndex.
	 */
	public final Map<ApiKey<?>, ConnectionManager<?>> clients = new ConcurrentHashMap<>(5, 0.75F, 1);

	public long defaultTimeoutMs = 5000L;
	public long maxWaitMs = 120000L;
	/**
	 * Delay before the per-client message 12 timeout check. Message 1 sets it to 10000 or 300000,
	 * and message 6 sets it to 300000 when the app is not marked background.
	 */
	public long resumeDelayMs = 10000L;
	/**
	 * While true, shouldLogTelemetry returns false; only message 19 clears it.
	 */
	public boolean disabled = false;

	/**
	 * Starts true and is cleared in the constructor on automotive devices; volatile so other
	 * threads see the constructor's value.
	 */
	public volatile boolean canConnect;
	/**
	 * Telemetry batch waiting for message 17; null when nothing is buffered.
	 */
	public ParcelableList pendingTelemetry;

	public final ApiAvailability availability;

	public CertMarker telemetryClient;
	public final SlotAllocator remoteConfig;
	@GuardedBy("lock")
	public final Set<ApiKey<?>> completedKeys = new ArraySet<>(0);
	/**
	 * Keys of clients that need sign-in; message 10 removes and resets their managers, then
	 * empties this set.
	 */
	public final Set<ApiKey<?>> pendingKeys = new ArraySet<>(0);
	@GuardedBy("lock")
	public DialogCancelCallback clientInfo = null;

	public static GoogleApiManager getInstance(Context context) {
		synchronized (instanceLock) {
			if (instance == null) {
				// The instance's handler runs on this looper, so all messages are processed on
				// that thread.
				Looper looper = ConnectionSupervisorBase.ensureInitialized().getLooper();

				// The application context is stored, so the singleton does not keep the caller's
				// own context.
				instance = new GoogleApiManager(context.getApplicationContext(), looper, ApiAvailability.INSTANCE);
			}

			return instance;
		}
	}

	public GoogleApiManager(Context context, Looper looper, ApiAvailability availability) {
		this.canConnect = true;
		this.appContext = context;
		this.handler = new MessageHandler(looper, this);
		this.availability = availability;
		this.remoteConfig = new SlotAllocator(availability);
		PackageManager packageManager = context.getPackageManager();
		// The automotive check runs once per process and is cached in a static field; later
		// constructions reuse the cached value.
		if (PlatformChecks.isAutomotive == null) {
			PlatformChecks.isAutomotive =
					Boolean.valueOf(PlatformChecks.isRunningOnSupportedSdk() && packageManager.hasSystemFeature("android.hardware.type.automotive"));
		}

		if (PlatformChecks.isAutomotive.booleanValue()) {
			this.canConnect = false;
		}

		// Defers the foreground/background listener setup (message 6) to the handler thread.
		handler.sendMessage(handler.obtainMessage(6));
	}

	/**
	 * Builds a status saying the API is unavailable, e.g. "API: X is not available on this device.
	 * Connection failed with: <result>". The builder capacity (name length + 63 + result text
	 * length) is only a size hint. The status carries the result and its pending intent.
	 */
	public static Status createErrorStatus(ApiKey<?> apiKey, ConnectionResult result) {
		String apiName = apiKey.api.name;
		String valueOf = String.valueOf(result);
		int length = valueOf.length();
		String valueOf2 = String.valueOf(apiName);
		int length2 = valueOf2.length();
		String message = new StringBuilder(length2 + 63 + length).append("API: ").append(apiName)
				.append(" is not available on this device. Connection failed with: ").append(valueOf).toString();
		return new Status(1, 17, message, result.pendingIntent, result);
	}

	@Override
	public final boolean handleMessage(Message msg) {
		ConnectionManager<?> connectionManager = null;
		switch (msg.what) {
			// obj is a Boolean: true chooses 10 s and false chooses 300 s. Any pending message 12
			// is cancelled, then one is rescheduled for every registered key with the new delay.
			case 1:
				this.resumeDelayMs = true == ((Boolean) msg.obj).booleanValue() ? 10000L : 300000L;
				this.handler.removeMessages(12);

				for (ApiKey<?> apiKey : clients.keySet()) {
					Handler handler = this.handler;
					handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), resumeDelayMs);
				}

				return true;
			case 2:
				AvailabilityCheck availabilityCheck = (AvailabilityCheck) msg.obj;
				throw null;
			case 3:
				// Clears each manager's stored result before reconnecting it.
				Iterator clientIterator = this.clients.values().iterator();

				while (clientIterator.hasNext()) {
					ConnectionManager<?> next = (ConnectionManager) clientIterator.next();
					next.clearResult();
					next.connect();
				}

				return true;
			case 4:
			case 8:
			case 13:
				// If the key has no manager yet, registerClient creates one and starts connecting
				// before the call is examined.
				CallRequest clientApiCall = (CallRequest) msg.obj;
				ConnectionManager<?> connectionManager2 = this.clients.get(clientApiCall.request.apiKey);
				if (connectionManager2 == null) {
					connectionManager2 = this.registerClient(clientApiCall.request);
				}

				// A sign-in client whose generation differs gets the call failed and its manager
				// reset; otherwise the call is queued on that manager.
				if (connectionManager2.shouldSignIn() && this.connectionGeneration.get() != clientApiCall.generation) {
					clientApiCall.callback.setFailedResult(signedOutStatus);
					connectionManager2.resetAll();
				} else {
					connectionManager2.enqueueCall(clientApiCall.callback);
				}

				return true;
			case 5:
				// arg1 holds the requestCode from handleConnectionFailure and is matched against
				// each manager's clientIndex; the loop leaves null when none matches.
				int id = msg.arg1;
				ConnectionResult result = (ConnectionResult) msg.obj;
				Iterator<ConnectionManager<?>> managerIterator = this.clients.values().iterator();

				ConnectionManager<?> connectionManager3;
				do {
					if (!managerIterator.hasNext()) {
						connectionManager3 = null;
						break;
					}

					connectionManager3 = managerIterator.next();
				} while (connectionManager3.clientIndex != id);

				if (connectionManager3 != null) {
					// Error code 13 gets a message saying resolution was canceled by the user; any
					// other code uses createErrorStatus.
					if (result.errorCode == 13) {
						if (this.availability == null) {
							throw null;
						}
						String errorString = ErrorStrings.getErrorString(result.errorCode);
						String errorMessage = result.errorMessage;
						String otherStatusDescription = new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(errorMessage).length())
								.append("Error resolution was canceled by the user, original error message: ").append(errorString).append(": ")
								.append(errorMessage).toString();
						Status status = new Status(17, otherStatusDescription);
						// failPendingCalls is called only after this thread check on the manager's
						// handler.
						app.ads.ParcelUtils.ensureHandlerThread(connectionManager3.client.handler);
						connectionManager3.failPendingCalls(status, null, false);
					} else {
						Status otherStatus = createErrorStatus(connectionManager3.apiKey, result);
						app.ads.ParcelUtils.ensureHandlerThread(connectionManager3.client.handler);
						connectionManager3.failPendingCalls(otherStatus, null, false);
					}
				} else {
					// A missing manager is reported through Log.wtf, with an Exception attached
					// for its stack trace.
					StringBuilder sb = new StringBuilder(76);
					sb.append("Could not find API instance ");
					sb.append(id);
					sb.append(" while trying to fail enqueued calls.");
					Exception exception = new Exception();
					Log.wtf("GoogleApiManager", sb.toString(), exception);
				}

				return true;
			case 6:
				// Listener setup is done only when the application context is an Application.
				if (this.appContext.getApplicationContext() instanceof Application) {
					ConditionalUserProperty.initialize((Application) this.appContext.getApplicationContext());
					ConditionalUserProperty conditionalUserProperty = ConditionalUserProperty.instance;
					ConnectionStateListener connectionStateListener = new ConnectionStateListener(this);
					if (conditionalUserProperty == null) {
						throw null;
					}

					synchronized (ConditionalUserProperty.instance) {
						conditionalUserProperty.listeners.add(connectionStateListener);
					}

					ConditionalUserProperty conditionalUserProperty2 = ConditionalUserProperty.instance;
					// started is set only once through getAndSet, so the importance check happens
					// on the first pass only; background is set when the process importance value
					// is above 100 at that moment.
					if (!conditionalUserProperty2.started.get()) {
						ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
						ActivityManager.getMyMemoryState(runningAppProcessInfo);
						if (!conditionalUserProperty2.started.getAndSet(true) && runningAppProcessInfo.importance > 100) {
							conditionalUserProperty2.background.set(true);
						}
					}

					// When not marked background, the resume delay is raised to 300000 ms.
					if (!conditionalUserProperty2.background.get()) {
						this.resumeDelayMs = 300000L;
					}
				}
				return true;
			case 7:
				// Registers (and connects) a client without queuing any call.
				this.registerClient((ApiRequest) msg.obj);
				return true;
			case 9:
				// Reconnects only a manager flagged hasPendingDisconnect; unknown keys are
				// ignored.
				if (this.clients.containsKey(msg.obj)) {
					connectionManager = this.clients.get(msg.obj);
					app.ads.ParcelUtils.ensureHandlerThread(connectionManager.client.handler);
					if (connectionManager.hasPendingDisconnect) {
						connectionManager.connect();
					}
				}

				return true;
			case 10:
				// The managers are removed from clients while pendingKeys is only read; the set is
				// emptied afterwards in one step.
				Iterator<ApiKey<?>> keyIterator = this.pendingKeys.iterator();

				while (keyIterator.hasNext()) {
					ApiKey<?> apiKey = keyIterator.next();
					ConnectionManager<?> removedConnectionManager = this.clients.remove(apiKey);
					if (removedConnectionManager != null) {
						removedConnectionManager.resetAll();
					}
				}

				this.pendingKeys.clear();
				return true;
			case 11:
				// Timeout while resuming: pending retries are cancelled, queued calls fail, and
				// the service is disconnected. Status 21 is used when availability returns 18
				// (waiting for an update), and status 22 otherwise.
				if (this.clients.containsKey(msg.obj)) {
					connectionManager = this.clients.get(msg.obj);
					app.ads.ParcelUtils.ensureHandlerThread(connectionManager.client.handler);
					if (connectionManager.hasPendingDisconnect) {
						connectionManager.cancelPendingRetries();

						Status apiStatus;
						GoogleApiManager client = connectionManager.client;
						if (client.availability.isGooglePlayServicesAvailable(client.appContext, ApiAvailability.VERSION_CODE) == 18) {
							apiStatus = new Status(21, "Connection timed out waiting for Google Play services update to complete.");
						} else {
							apiStatus = new Status(22, "API failed to connect while resuming due to an unknown error.");
						}

						app.ads.ParcelUtils.ensureHandlerThread(connectionManager.client.handler);
						connectionManager.failPendingCalls(apiStatus, null, false);
						connectionManager.service.disconnect("Timing out connection while resuming.");
					}
				}

				return true;
			case 12:
				// Runs the manager's timeout check with true; keys no longer registered are
				// skipped.
				if (this.clients.containsKey(msg.obj)) {
					this.clients.get(msg.obj).checkConnectionTimeout(true);
				}

				return true;
			case 14:
				if ((ConnectionCheck) msg.obj == null) {
					throw null;
				}
				if (!this.clients.containsKey((Object) null)) {
					throw null;
				}
				this.clients.get((Object) null).checkConnectionTimeout(false);
				throw null;
			case 15:
				FeatureKey featureKey = (FeatureKey) msg.obj;
				// Acts only while the feature timer is still registered and no disconnect is
				// pending: resends the queue if connected, otherwise reconnects.
				if (this.clients.containsKey(featureKey.key)) {
					connectionManager = this.clients.get(featureKey.key);
					if (connectionManager.featureTimers.contains(featureKey) && !connectionManager.hasPendingDisconnect) {
						if (connectionManager.service.isConnected()) {
							connectionManager.resendQueued();
						} else {
							connectionManager.connect();
						}
					}
				}

				return true;
			case 16:
				FeatureKey key = (FeatureKey) msg.obj;
				if (this.clients.containsKey(key.key)) {
					connectionManager = this.clients.get(key.key);
					// remove returns true only the first time, so a feature's calls are failed
					// once; its queued 15 and 16 messages are cancelled too.
					if (connectionManager.featureTimers.remove(key)) {
						connectionManager.client.handler.removeMessages(15, key);
						connectionManager.client.handler.removeMessages(16, key);
						NamedVersion feature = key.feature;
						int size = connectionManager.pendingCalls.size();
						// Matching calls are collected first and removed afterwards, so
						// pendingCalls is not changed while it is being iterated.
						ArrayList<ApiCall> listToCopy = new ArrayList(size);
						Iterator<ApiCall> listToRemoveIterator = connectionManager.pendingCalls.iterator();

						while (listToRemoveIterator.hasNext()) {
							ApiCall next = listToRemoveIterator.next();
							if (next instanceof FeatureApiCall) {
								FeatureApiCall featureApiCall = (FeatureApiCall) next;
								NamedVersion[] required = featureApiCall.getRequiredFeatures(connectionManager);
								if (required != null && app.ads.ParcelUtils.contains(required, feature)) {
									listToCopy.add(next);
								}
							}
						}

						int ax = 0;

						for (int aSize = listToCopy.size(); ax < aSize; ++ax) {
							ApiCall canceledCall = listToCopy.get(ax);
							connectionManager.pendingCalls.remove(canceledCall);
							// Each call needing the missing feature fails with
							// MissingRequirementException naming that feature.
							canceledCall.setException(new MissingRequirementException(feature));
						}
					}
				}

				return true;
			case 17:
				this.sendPendingTelemetry();
				return true;
			case 18:
				// A delay of 0 logs the single record at once. Otherwise records are batched, and
				// a batch is flushed early when the version changes or it already holds maxItems
				// items.
				DelayedRecord delayedRecord = (DelayedRecord) msg.obj;
				if (delayedRecord.delayMs == 0L) {
					int version = delayedRecord.version;
					List<StatusRecord> records = Arrays.asList(delayedRecord.record);
					ParcelableList parcelableList = new ParcelableList(version, records);
					if (this.telemetryClient == null) {
						this.telemetryClient = new TelemetryLoggingClient(this.appContext, StringKey.EMPTY);
					}
					((TelemetryLoggingClient) this.telemetryClient).log(parcelableList);
				} else {
					ParcelableList current = this.pendingTelemetry;
					if (current != null) {
						// Example: maxItems 3 and a batch of 3 items. The batch is flushed and its
						// timer cancelled; pendingTelemetry is now null, so the block below starts
						// a new batch with this record.
						if (current.version != delayedRecord.version ||
								(current.items != null) && (current.items.size() >= delayedRecord.maxItems)) {
								this.handler.removeMessages(17);
								this.sendPendingTelemetry();
						} else {
							StatusRecord entry = delayedRecord.record;
							if (current.items == null) {
								current.items = new ArrayList();
							}

								current.items.add(entry);
						}
					}

					// A flush is scheduled only when a new batch starts; appending a record does
					// not push the timer back.
					if (this.pendingTelemetry == null) {
						ArrayList<StatusRecord> records = new ArrayList();
						records.add(delayedRecord.record);
						int vers = delayedRecord.version;
						this.pendingTelemetry = new ParcelableList(vers, records);
						Handler handler = this.handler;
						handler.sendMessageDelayed(handler.obtainMessage(17), delayedRecord.delayMs);
					}
				}
				return true;
			case 19:
				this.disabled = false;
				return true;
			default:
				// Returning false tells the Handler the message was not handled.
				StringBuilder sb = new StringBuilder(31);
				sb.append("Unknown message id: ");
				sb.append(msg.what);
				Log.w("GoogleApiManager", sb.toString());
				return false;
		}
	}

	/**
	 * Returns true only when a resolution notification was shown. It returns false when the user
	 * is restricted or no intent can be found. The result's own pending intent is used, or the
	 * availability object is asked for one. It is wrapped so the notification opens
	 * GoogleApiActivity with requestCode.
	 */
	public final boolean tryStartResolution(ConnectionResult result, int requestCode) {
		boolean started = false;
		ApiAvailability availability = this.availability;
		Context context = this.appContext;
		PendingIntent pendingIntent;
		if (availability == null) {
			throw null;
		} else {
			if (!PlatformChecks.isUserRestricted(context)) {
				if (result.hasResolution()) {
					pendingIntent = result.pendingIntent;
				} else {
					pendingIntent = availability.getResolutionIntent(context, result.errorCode, 0, null);
				}

				if (pendingIntent != null) {
					availability.showNotification(context, result.errorCode, null,
							PendingIntent.getActivity(context, 0,
									GoogleApiActivity.getIntent(context, pendingIntent, requestCode, true),
									IpcFlags.BASE_FLAGS | 134217728));
					started = true;
				}
			}

			return started;
		}
	}

	/**
	 * Reuses an existing manager for the key, and calls connect every time, even for a reused
	 * manager. Clients needing sign-in are recorded in pendingKeys for message 10.
	 */
	public final ConnectionManager<?> registerClient(ApiRequest<?> request) {
		ApiKey<?> apiKey = request.apiKey;
		ConnectionManager<?> connectionManager = this.clients.get(apiKey);
		if (connectionManager == null) {
			connectionManager = new ConnectionManager<>(this, request);
			this.clients.put(apiKey, connectionManager);
		}

		if (connectionManager.shouldSignIn()) {
			this.pendingKeys.add(apiKey);
		}

		connectionManager.connect();
		return connectionManager;
	}

	/**
	 * The batch is sent when its version is positive or shouldLogTelemetry allows it, and it is
	 * dropped in either case, so pendingTelemetry is null afterwards.
	 */
	public final void sendPendingTelemetry() {
		if (this.pendingTelemetry != null) {
			if (this.pendingTelemetry.version > 0 || this.shouldLogTelemetry()) {
				if (this.telemetryClient == null) {
					this.telemetryClient = new TelemetryLoggingClient(this.appContext, StringKey.EMPTY);
				}

				((TelemetryLoggingClient) telemetryClient).log(pendingTelemetry);
			}

			this.pendingTelemetry = null;
		}
	}

	/**
	 * If no notification could be shown, message 5 fails the queued calls of the manager whose
	 * clientIndex equals requestCode.
	 */
	public final void handleConnectionFailure(ConnectionResult result, int requestCode) {
		if (!this.tryStartResolution(result, requestCode)) {
			Handler handler = this.handler;
			handler.sendMessage(handler.obtainMessage(5, requestCode, 0, result));
		}

	}

	/**
	 * False when disabled or when loaded settings are not enabled. Otherwise true only when no
	 * slot id is stored for the key (default -1) or the stored id is 0.
	 */
	public final boolean shouldLogTelemetry() {
		if (this.disabled) {
			return false;
		} else {
			FlagRecord settings = SettingsManager.getInstance().settings;
			if (settings != null) {
				if (!settings.enabled) {
					return false;
				}
			}

			int slotId = remoteConfig.slotIds.get(203400000, -1);
			return slotId == -1 || slotId == 0;
		}
	}
}
