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

import b8.catch__2;
import b8.import__2;
import b8.throw__2;

import c8.class__2;
import c8.const__2;
import c8.while__2;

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

import i6.goto__2;

import j4.case__2;

import app.events.AnalyticsConnector;

import util.callback.ValueProvider;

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
    public String type="";
    public catch__2 remoteConfigHolder;

    /**
     * Sets up the screen, asks for the storage permission and loads the remote config.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Fullscreen is set after the content view is attached, on this activity's own window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        boolean permissionGranted = true;
        // Below API 23 storage permission is granted at install, so the flag stays true and the
        // timer starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                // Request code 564 must match the case in onRequestPermissionsResult, or the timer
                // never starts after the prompt.
                ActivityCompat.requestPermissions(this,
                        new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        564);
                permissionGranted = false;
            }
        }
        if (permissionGranted) {
            new SplashCountdownTimer(this, 5000, 1000).start();
        }

        //Get the remote config instance
        goto__2 firebaseApp = goto__2.if__4();
        firebaseApp.do__6();
        import__2 component = firebaseApp.new__4.do__6(import__2.class);
        catch__2 remoteConfig;
        // All caches, the settings preferences and the config object are built under the
        // component's lock, so concurrent builds on the same component do not interleave.
        synchronized (component) {
            c8.break__2 fetchedCache = component.if__4("firebase", "fetch");
            c8.break__2 activatedCache = component.if__4("firebase", "activate");
            c8.break__2 defaultsCache = component.if__4("firebase", "defaults");
            // The file name is "frc_<goto__3>_firebase_settings". Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences settingsPreferences = component.if__4.getSharedPreferences(String.format("%s_%s_%s_%s",
                    "frc", component.goto__3, "firebase", "settings"), 0);
            c8.final__2 metadata = new c8.final__2(settingsPreferences);
            const__2 getHandler = new const__2(component.for__4, activatedCache, defaultsCache);
            goto__2 app = component.new__4;
            ValueProvider<AnalyticsConnector> analyticsProvider = component.else__3;
            app.do__6();
            while__2 personalization;
            // The listener is attached only for the app named "[DEFAULT]". For any other app no
            // listener is added to getHandler.
            if (app.if__4.equals("[DEFAULT]")) {
                personalization = new while__2(analyticsProvider);
            } else {
                personalization = null;
            }
            if (personalization != null) {
                while__2 listenerTarget = personalization;
                BiConsumer<String, c8.catch__2> listener = (key, container) -> listenerTarget.do__6(key, container);
                // Additions to the listener list take that list's own lock.
                synchronized (getHandler.do__6) {
                    getHandler.do__6.add(listener);
                }
            }
            remoteConfig = component.do__6(component.new__4, "firebase", component.try__4, component.case__4, component.for__4,
                    fetchedCache, activatedCache, defaultsCache, component.new__4("firebase", fetchedCache, metadata), getHandler, metadata);
        }
        this.remoteConfigHolder = remoteConfig;

        //Apply the config settings
        throw__2.if__2 settingsBuilder = new throw__2.if__2();
        settingsBuilder.if__4 = 1L;
        throw__2 settings = new throw__2(settingsBuilder);
        catch__2 configForSettings = this.remoteConfigHolder;
        case__2.for__4(configForSettings.for__4, () -> configForSettings.case__4(settings));

        //Load defaults from the XML resource
        catch__2 configForDefaults = this.remoteConfigHolder;
        Context context = configForDefaults.do__6;
        HashMap defaults = new HashMap<>();
        parseDefaults: {
            Exception error;
            try {
                Resources resources = context.getResources();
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
                // Event codes follow XmlPullParser: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4
                // TEXT. The loop ends at the end of the document.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // An entry with a missing key or value is logged and dropped. With a
                            // duplicate key, the later entry replaces the earlier one.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Key and value are cleared after every entry, so one entry's text
                            // never carries into the next.
                            value = null;
                            key = null;
                        }
                        // Clearing the tag name stops whitespace text between tags from being read
                        // as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagIndex = -1;
                        int hashCode = tagName.hashCode();
                        // Each hash test is confirmed with equals, so only the exact tag names
                        // "key" and "value" are accepted.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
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
                // Leaving the block here skips the error log. After a parse error, entries already
                // read stay in the map and are still applied.
                break parseDefaults;
            } catch (XmlPullParserException ex) {
                error = ex;
            } catch (IOException ex) {
                error = ex;
            }
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error);
        }
        applyDefaults: {
            c8.catch__2 defaultsContainer;
            try {
                c8.catch__2.if__2 containerBuilder = c8.catch__2.if__4();
                containerBuilder.do__6 = new JSONObject(defaults);
                defaultsContainer = new c8.catch__2(containerBuilder.do__6, containerBuilder.if__4, containerBuilder.for__4,
                        containerBuilder.new__4);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                case__2.goto__3(null);
                break applyDefaults;
            }
            configForDefaults.case__4.case__4(defaultsContainer).onSuccessTask(catch__2::else__3);
        }

        //Fetch and activate the remote config
        catch__2 configForFetch = this.remoteConfigHolder;
        class__2 fetcher = configForFetch.else__3;
        // This falls back to class__2.break__3 when no interval has been stored.
        long minimumFetchIntervalInSeconds = fetcher.goto__3.do__6.getLong("minimum_fetch_interval_in_seconds", class__2.break__3);

        Task<Boolean> taskFetch = fetcher.case__4.if__4()
                .continueWithTask(fetcher.for__4, task -> fetcher.new__4(minimumFetchIntervalInSeconds, task))
                .onSuccessTask(catch__2::new__4)
                .onSuccessTask(configForFetch.for__4, fetched -> configForFetch.try__4(fetched));

        OnCompleteListener<Boolean> onComplete = task -> {
            // A missing "type" entry throws inside this block and is only printed. The type field
            // then keeps its previous value, "" at first.
            try {
                type = ((b8.while__2) this.remoteConfigHolder.if__4().get("type")).do__6();
                PreferenceStore.save(getApplicationContext(), "type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        //Register the listener and tie it to this activity's lifecycle
        TaskImpl<Boolean> taskImpl = (TaskImpl<Boolean>) taskFetch;
        CompleteCallback<Boolean> completeCallback = new CompleteCallback<>(TaskExecutors.mainThreadExecutor, onComplete);
        taskImpl.listeners.enqueue(completeCallback);
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(this);
        TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(lifecycleFragment);
        }
        // The list holds the callback through a WeakReference, so the list alone does not keep it
        // alive. The add takes the list's lock.
        synchronized (stopCallback.callbacks) {
            stopCallback.callbacks.add(new WeakReference(completeCallback));
        }
        taskImpl.notifyListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The timer starts whether the permission was granted or denied.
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
