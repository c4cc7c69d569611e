/*
 * Shows the splash screen, starts a countdown once the write-storage permission is settled, and
 * prepares remote config for the "firebase" namespace. onCreate assembles the config from the
 * component's three caches, metadata and handlers, then sets a one-second minimum fetch interval,
 * loads defaults from an XML resource and chains fetch and activate. The remoteConfigHolder field
 * carries the one config instance through all of these steps and into the completion listener.
 * That listener runs on the main thread, reads the "type" value into the type field and saves it
 * through PreferenceStore. onRequestPermissionsResult starts the countdown when permission had to
 * be asked for.
 */
package com.evlelor.machinggame.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import b8.FirebaseRemoteConfig;
import b8.RemoteConfigComponent;
import b8.FirebaseRemoteConfigSettings;

import c8.ConfigFetchHandler;
import c8.ConfigGetParameterHandler;
import c8.Personalization;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.evlelor.machinggame.R;

import tasks.CompleteCallback;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskOnStopCallback;

import api.internal.LifecycleFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import i6.FirebaseApp;

import j4.Tasks;

import app.screens.SplashCountdownTimer;

import app.update.PreferenceStore;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.function.BiConsumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is used as splash activity
 */
public class SplashActivity extends AppCompatActivity {
    public long timeout;
    /**
     * Written by the completion listener from the "type" config value; stays empty if that read
     * throws.
     */
    public String type="";
    /**
     * Set once in onCreate and then read by the settings, defaults and fetch steps and by the
     * completion listener.
     */
    public FirebaseRemoteConfig remoteConfigHolder;

    /**
     * Sets up the screen, asks for the storage permission and loads the remote config.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Starts true so devices below Android M, which get no runtime request here, go straight
        // to the countdown.
        boolean permissionGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                // 564 is the request code that onRequestPermissionsResult matches to start the
                // countdown after the user answers.
                ActivityCompat.requestPermissions(this,
                        new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        564);
                permissionGranted = false;
            }
        }
        if (permissionGranted) {
            // Only one path starts the timer per launch: here when permission was already held, or
            // from onRequestPermissionsResult after a request.
            new SplashCountdownTimer(this, 5000, 1000).start();
        }

        //Get the remote config instance
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        RemoteConfigComponent component = firebaseApp.components.get(RemoteConfigComponent.class);
        FirebaseRemoteConfig remoteConfig;
        // Holding the component's monitor keeps this assembly from interleaving with other code
        // that locks the same component.
        synchronized (component) {
            c8.ConfigCacheClient fetchedCache = component.getCacheClient("firebase", "fetch");
            c8.ConfigCacheClient activatedCache = component.getCacheClient("firebase", "activate");
            c8.ConfigCacheClient defaultsCache = component.getCacheClient("firebase", "defaults");
            // The file name is "frc_<appId>_firebase_settings".
            SharedPreferences settingsPreferences = component.context.getSharedPreferences(String.format("%s_%s_%s_%s",
                    "frc", component.appId, "firebase", "settings"), Context.MODE_PRIVATE);
            c8.ConfigMetadataClient metadata = new c8.ConfigMetadataClient(settingsPreferences);
            // The get handler receives only the activated and defaults caches, not the fetched
            // one.
            ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(component.executor, activatedCache, defaultsCache);
            FirebaseApp app = component.firebaseApp;
            app.checkNotDeleted();
            Personalization personalization;
            // Personalization logging is attached only for the app named "[DEFAULT]"; any other
            // app leaves it null and adds no listener.
            if (app.name.equals("[DEFAULT]")) {
                personalization = new Personalization(component.analyticsConnector);
            } else {
                personalization = null;
            }
            if (personalization != null) {
                BiConsumer<String, c8.ConfigContainer> listener = (key, container) -> personalization.logArmActive(key, container);
                // Added under the list's own lock so the add cannot interleave with other code
                // that locks the same list.
                synchronized (getHandler.listeners) {
                    getHandler.listeners.add(listener);
                }
            }
            // The fetch handler is tied to the fetched cache and the same metadata the get
            // handler's config uses.
            remoteConfig = component.get(component.firebaseApp, "firebase", component.installationId, component.experiments,
                    component.executor, fetchedCache, activatedCache, defaultsCache,
                    component.getFetchHandler("firebase", fetchedCache, metadata), getHandler, metadata);
        }
        this.remoteConfigHolder = remoteConfig;

        //Apply the config settings
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A one-second interval lets almost every launch go to the network instead of reusing an
        // earlier fetch.
        settingsBuilder.minimumFetchIntervalInSeconds = 1L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
        FirebaseRemoteConfig configForSettings = this.remoteConfigHolder;
        // Runs on the config's executor through Tasks.call, so it is applied asynchronously to the
        // rest of onCreate.
        Tasks.call(configForSettings.executor, () -> configForSettings.setConfigSettings(settings));

        //Load defaults from the XML resource
        FirebaseRemoteConfig configForDefaults = this.remoteConfigHolder;
        Context context = configForDefaults.context;
        // Maps key text to value text; a repeated key keeps the last entry read.
        HashMap defaults = new HashMap<>();
        // A break leaves the block on missing resources or on success, while a caught exception
        // falls through to the error log at its end.
        parseDefaults: {
            Exception error;
            try {
                Resources resources = context.getResources();
                // With no resources the map stays empty, and an empty defaults container is still
                // stored below.
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                    break parseDefaults;
                }
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String key = null;
                String value = null;
                String tagName = null;
                // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and
                // 4 TEXT, so the loop runs to the end of the document.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        // Remembering the open tag lets the following text event be assigned to
                        // key or value.
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // Both key and value are cleared after every entry, so a partial entry
                        // cannot leak into the next one; for example an entry holding only a key
                        // logs a warning and adds nothing.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            value = null;
                            key = null;
                        }
                        // Clearing the name after any closing tag keeps whitespace between
                        // elements from being read as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        // The hash check narrows the name before equals confirms it: "key" gives
                        // 0, "value" gives 1, and anything else stays -1.
                        int tagIndex = -1;
                        int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        // Text directly inside another open tag, such as entry itself, takes the
                        // -1 branch and only logs a warning.
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
                // Reaching the end of the document skips the error log below.
                break parseDefaults;
            } catch (XmlPullParserException ex) {
                error = ex;
            } catch (IOException ex) {
                error = ex;
            }
            // Reached only from a catch; the map keeps whatever entries were read before the
            // error.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error);
        }
        applyDefaults: {
            c8.ConfigContainer defaultsContainer;
            try {
                c8.ConfigContainer.Builder containerBuilder = c8.ConfigContainer.newBuilder();
                containerBuilder.configs = new JSONObject(defaults);
                defaultsContainer = new c8.ConfigContainer(containerBuilder.configs, containerBuilder.fetchTime,
                        containerBuilder.abtExperiments, containerBuilder.personalizationMetadata);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                // On failure no defaults are stored and the returned task is dropped.
                Tasks.forResult(null);
                break applyDefaults;
            }
            // afterDefaultsStored is chained on success of storing the container in the defaults
            // cache.
            configForDefaults.defaultsCache.put(defaultsContainer).onSuccessTask(FirebaseRemoteConfig::afterDefaultsStored);
        }

        //Fetch and activate the remote config
        FirebaseRemoteConfig configForFetch = this.remoteConfigHolder;
        ConfigFetchHandler fetcher = configForFetch.fetchHandler;
        // This falls back to ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when no interval has been stored.
        long minimumFetchIntervalInSeconds = fetcher.metadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);

        // The chain reads the fetched cache, fetches only if that cache is older than the
        // interval, runs afterFetch, then activates on the config's executor.
        Task<Boolean> taskFetch = fetcher.fetchedCache.get()
                .continueWithTask(fetcher.executor, task -> fetcher.fetchIfCacheExpired(minimumFetchIntervalInSeconds, task))
                .onSuccessTask(FirebaseRemoteConfig::afterFetch)
                .onSuccessTask(configForFetch.executor, fetched -> configForFetch.activate(fetched));

        // Any exception, such as a missing "type" entry, is printed and leaves type at its
        // previous value with nothing saved.
        OnCompleteListener<Boolean> onComplete = task -> {
            try {
                type = this.remoteConfigHolder.getAll().get("type").asString();
                PreferenceStore.save(getApplicationContext(), "type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        //Register the listener and tie it to this activity's lifecycle
        TaskImpl<Boolean> taskImpl = (TaskImpl<Boolean>) taskFetch;
        // The main-thread executor means the type field is written on the UI thread.
        CompleteCallback<Boolean> completeCallback = new CompleteCallback<>(TaskExecutors.mainThreadExecutor, onComplete);
        taskImpl.listeners.enqueue(completeCallback);
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(this);
        // A TaskOnStopCallback is created only when the lifecycle fragment has none registered
        // under this tag.
        TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.callbacks) {
            // Held weakly so the stop callback does not keep the listener or this activity alive.
            stopCallback.callbacks.add(new WeakReference(completeCallback));
        }
        // Delivery is triggered only after the listener and the stop callback are both registered.
        taskImpl.notifyListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only 564 is handled, and the countdown starts whatever grantResults holds, so a denial
        // still moves past the splash.
        switch (requestCode) {
            case 564:
                try {
                    new SplashCountdownTimer(this, 5000, 1000).start();
                } catch (Exception ex) { ex.printStackTrace(); }
                break;
            default:
                break;
        }
    }
}
