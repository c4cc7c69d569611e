package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.OverlayOpenedListener;
import ads.TimerHolder;
import ads.internal.AdOptionsParcel;

import app.ads.AdWebView;
import app.ads.AppSettings;
import app.ads.BundleEventListener;
import app.ads.Callback2;
import app.ads.ObjectWrapper;
import app.ads.ParcelUtils;
import app.ads.ParcelableBase;
import app.ads.StringPairCallback;
import app.ads.Task2;
import app.overlay.AdOverlayInfoParcelCreator;
import app.overlay.OverlayCallback;
import app.overlay.OverlayEventListener;
import app.overlay.ParcelableOverlayData;

/**
 * What an ad overlay shows and whom it tells: the ad's web view (or the URL or HTML to load in a
 * new one), the overlay type and orientation, the options, and the listeners of the ad that
 * opened it. It travels to the overlay activity inside the intent that starts it; the listeners
 * cross the parcel as wrapped binders of the same process.
 *
 * <p>Types: 1 shows the web view in place, 2 moves the web view here and back, 3 loads a new web
 * view from {@link #url} or {@link #html}, 5 hands off to the launch flow.
 */
public final class AdOverlayInfoParcel extends ParcelableBase {

    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoParcelCreator();

    /** Key of the bundle extra (and of the parcel inside it) in the overlay activity's intent. */
    public static final String EXTRA_KEY = AdOverlayInfoParcel.class.getName();

    public final ParcelableOverlayData overlayData;
    public final Callback2 adClickCallback;
    public final OverlayEventListener overlayEventListener;
    public final AdWebView adWebView;
    public final BundleEventListener bundleListener;
    public final String baseUrl;
    public final boolean showCloseButton;
    public final String html;
    public final OverlayCallback overlayCallback;
    public final int orientation;
    public final int type;
    public final String url;
    public final AppSettings appSettings;
    public final String backgroundColor;
    public final AdOptionsParcel adOptions;
    public final StringPairCallback stringCallback;
    public final String volatileFlags;
    public final OverlayOpenedListener task;
    public final Object launchParams;
    public final Object launchFlags;
    public final Object launchFlag;
    public final String launchCount;
    public final String launchEnabled;
    public final TimerHolder timerHolder;
    public final Object launchExtras;

    /** All fields as given; the listeners are the objects themselves. */
    public AdOverlayInfoParcel(ParcelableOverlayData overlayData, Callback2 adClickCallback,
            OverlayEventListener overlayEventListener, AdWebView adWebView,
            BundleEventListener bundleListener, String baseUrl, boolean showCloseButton, String html,
            OverlayCallback overlayCallback, int orientation, int type, String url,
            AppSettings appSettings, String backgroundColor, AdOptionsParcel adOptions,
            StringPairCallback stringCallback, String volatileFlags, OverlayOpenedListener task,
            Object launchParams, Object launchFlags, Object launchFlag, String launchCount,
            String launchEnabled, TimerHolder timerHolder, Object launchExtras) {
        this.overlayData = overlayData;
        this.adClickCallback = adClickCallback;
        this.overlayEventListener = overlayEventListener;
        this.adWebView = adWebView;
        this.bundleListener = bundleListener;
        this.baseUrl = baseUrl;
        this.showCloseButton = showCloseButton;
        this.html = html;
        this.overlayCallback = overlayCallback;
        this.orientation = orientation;
        this.type = type;
        this.url = url;
        this.appSettings = appSettings;
        this.backgroundColor = backgroundColor;
        this.adOptions = adOptions;
        this.stringCallback = stringCallback;
        this.volatileFlags = volatileFlags;
        this.task = task;
        this.launchParams = launchParams;
        this.launchFlags = launchFlags;
        this.launchFlag = launchFlag;
        this.launchCount = launchCount;
        this.launchEnabled = launchEnabled;
        this.timerHolder = timerHolder;
        this.launchExtras = launchExtras;
    }

    /** Type 3 with the HTML to load (against the base URL) in a new web view. */
    public AdOverlayInfoParcel(Callback2 adClickCallback, OverlayEventListener overlayEventListener,
            BundleEventListener bundleListener, StringPairCallback stringCallback,
            OverlayCallback overlayCallback, AdWebView adWebView, boolean showCloseButton,
            int orientation, String html, String baseUrl, AppSettings appSettings, Task2 task) {
        this(null, adClickCallback, overlayEventListener, adWebView, bundleListener, baseUrl,
                showCloseButton, html, overlayCallback, orientation, 3, null, appSettings, null, null,
                stringCallback, null, opened(task), null, null, null, null, null, null, null);
    }

    /** Type 3 with the URL to load in a new web view. */
    public AdOverlayInfoParcel(Callback2 adClickCallback, OverlayEventListener overlayEventListener,
            BundleEventListener bundleListener, StringPairCallback stringCallback,
            OverlayCallback overlayCallback, AdWebView adWebView, boolean showCloseButton,
            int orientation, String url, AppSettings appSettings, Task2 task) {
        this(null, adClickCallback, overlayEventListener, adWebView, bundleListener, null,
                showCloseButton, null, overlayCallback, orientation, 3, url, appSettings, null, null,
                stringCallback, null, opened(task), null, null, null, null, null, null, null);
    }

    /** Type 2: the ad's own web view moves into the overlay and back when it closes. */
    public AdOverlayInfoParcel(Callback2 adClickCallback, OverlayEventListener overlayEventListener,
            OverlayCallback overlayCallback, AdWebView adWebView, boolean showCloseButton,
            int orientation, AppSettings appSettings, Task2 task) {
        this(null, adClickCallback, overlayEventListener, adWebView, null, null, showCloseButton,
                null, overlayCallback, orientation, 2, null, appSettings, null, null, null, null,
                opened(task), null, null, null, null, null, null, null);
    }

    /** Type 4: the overlay data's intent is launched (see OverlayLauncher), orientation unset. */
    public AdOverlayInfoParcel(ParcelableOverlayData overlayData, Callback2 adClickCallback,
            OverlayEventListener overlayEventListener, OverlayCallback overlayCallback,
            AppSettings appSettings, AdWebView adWebView, Task2 task) {
        this(overlayData, adClickCallback, overlayEventListener, adWebView, null, null, false, null,
                overlayCallback, -1, 4, null, appSettings, null, null, null, null, opened(task), null,
                null, null, null, null, null, null);
    }

    /**
     * Type 5: the hand-off that AdLoader.start reads (launch fields, the query id and the target
     * uri); the int is the one int the parcel carries besides the type, the orientation.
     */
    public AdOverlayInfoParcel(AdWebView adWebView, AppSettings appSettings, Object launchParams,
            Object launchFlags, Object launchFlag, Object launchExtras, String launchCount,
            String launchEnabled, int orientation) {
        this(null, null, null, adWebView, null, null, false, null, null, orientation, 5, null,
                appSettings, null, null, null, null, null, launchParams, launchFlags, launchFlag,
                launchCount, launchEnabled, null, launchExtras);
    }

    /** The opened-listener that runs the ad's task; null for none. */
    private static OverlayOpenedListener opened(Task2 task) {
        return task == null ? null : task::execute2;
    }

    /** As read from a parcel: each listener comes as the binder of its wrapper. */
    public AdOverlayInfoParcel(ParcelableOverlayData overlayData, IBinder adClickCallback,
            IBinder overlayEventListener, IBinder adWebView, IBinder bundleListener, String baseUrl,
            boolean showCloseButton, String html, IBinder overlayCallback, int orientation, int type,
            String url, AppSettings appSettings, String backgroundColor, AdOptionsParcel adOptions,
            IBinder stringCallback, String volatileFlags, IBinder task, IBinder launchParams,
            IBinder launchFlags, IBinder launchFlag, String launchCount, String launchEnabled,
            IBinder timerHolder, IBinder launchExtras) {
        this(overlayData, (Callback2) unwrap(adClickCallback),
                (OverlayEventListener) unwrap(overlayEventListener), (AdWebView) unwrap(adWebView),
                (BundleEventListener) unwrap(bundleListener), baseUrl, showCloseButton, html,
                (OverlayCallback) unwrap(overlayCallback), orientation, type, url, appSettings,
                backgroundColor, adOptions, (StringPairCallback) unwrap(stringCallback), volatileFlags,
                (OverlayOpenedListener) unwrap(task), unwrap(launchParams), unwrap(launchFlags),
                unwrap(launchFlag), launchCount, launchEnabled, (TimerHolder) unwrap(timerHolder),
                unwrap(launchExtras));
    }

    /** The object behind a wrapper's binder; null for null. */
    public static Object unwrap(IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(binder);
    }

    /** The binder of a new wrapper of the object; null for null. */
    public static IBinder wrap(Object object) {
        return object == null ? null : new ObjectWrapper<>(object).asBinder();
    }

    /** The overlay info the intent carries, or null when it carries none. */
    public static AdOverlayInfoParcel fromIntent(Intent intent) {
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA_KEY);
            if (bundle == null) {
                return null;
            }
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(EXTRA_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /** Puts the overlay info into the intent, where {@link #fromIntent} finds it. */
    public static void putIntoIntent(Intent intent, AdOverlayInfoParcel info) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(EXTRA_KEY, info);
        intent.putExtra(EXTRA_KEY, bundle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeParcelable(parcel, 2, overlayData, flags, false);
        ParcelUtils.writeBinder(parcel, 3, wrap(adClickCallback), false);
        ParcelUtils.writeBinder(parcel, 4, wrap(overlayEventListener), false);
        ParcelUtils.writeBinder(parcel, 5, wrap(adWebView), false);
        ParcelUtils.writeBinder(parcel, 6, wrap(bundleListener), false);
        ParcelUtils.writeString(parcel, 7, baseUrl, false);
        ParcelUtils.writeBoolean(parcel, 8, showCloseButton);
        ParcelUtils.writeString(parcel, 9, html, false);
        ParcelUtils.writeBinder(parcel, 10, wrap(overlayCallback), false);
        ParcelUtils.writeInt(parcel, 11, orientation);
        ParcelUtils.writeInt(parcel, 12, type);
        ParcelUtils.writeString(parcel, 13, url, false);
        ParcelUtils.writeParcelable(parcel, 14, appSettings, flags, false);
        ParcelUtils.writeString(parcel, 16, backgroundColor, false);
        ParcelUtils.writeParcelable(parcel, 17, adOptions, flags, false);
        ParcelUtils.writeBinder(parcel, 18, wrap(stringCallback), false);
        ParcelUtils.writeString(parcel, 19, volatileFlags, false);
        ParcelUtils.writeBinder(parcel, 20, wrap(task), false);
        ParcelUtils.writeBinder(parcel, 21, wrap(launchParams), false);
        ParcelUtils.writeBinder(parcel, 22, wrap(launchFlags), false);
        ParcelUtils.writeBinder(parcel, 23, wrap(launchFlag), false);
        ParcelUtils.writeString(parcel, 24, launchCount, false);
        ParcelUtils.writeString(parcel, 25, launchEnabled, false);
        ParcelUtils.writeBinder(parcel, 26, wrap(timerHolder), false);
        ParcelUtils.writeBinder(parcel, 27, wrap(launchExtras), false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
