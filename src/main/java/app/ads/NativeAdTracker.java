/*
 * Connects a native ad's views to a mediation adapter reached through one of three remote proxies,
 * and records impressions, clicks and view registration. Each action uses the first usable proxy
 * in the order nativeAdProxy, primaryAdProxy, fallbackAdProxy. The two mapper proxies are first
 * queried with a synchronous transaction, and its boolean reply decides whether the one-way action
 * is sent. bindListeners runs a class check on the registered views and stores the outcome in
 * allowedToTrack, which trackView reads before recording an impression. Remote failures are logged
 * and end the current call.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.debug.JsonArrays;
import ads.internal.AdServices;

@ParametersAreNonnullByDefault
public final class NativeAdTracker implements AdViewTracker {
   /**
    * Used when nativeAdProxy is null. trackView and handleClick also fall back to it when
    * nativeAdProxy reports itself released or closed.
    */
   public final NativeAppInstallAdMapperProxy primaryAdProxy;
   /**
    * In trackView and handleClick it is also tried after primaryAdProxy's query returns true. In
    * registerClicks and bindListeners it is used only when primaryAdProxy is null.
    */
   public final NativeContentAdMapperProxy fallbackAdProxy;
   public final NativeAdProxy nativeAdProxy;
   /**
    * Released after an impression is sent through any of the mapper proxies.
    */
   public final SignalsObserver completionListener;
   public final EventPublisher eventPublisher;
   /**
    * Receives execute2 after a click, but only while CacheFlags.clickFlag is on.
    */
   public final MediationListenerBroadcaster signalPublisher;
   public final Context context;
   public final DeviceInfo adSpec;
   public final AppSettings adConfig;
   public final AdConfig2 assets;
   /**
    * Caches a true permission-check result so trackView stops repeating the check. A false result
    * is retried on every later call.
    */
   public boolean initialized = false;
   /**
    * Gates click reporting: trackTouch handles taps only while this is false or the ad unit is not
    * allow-listed, and trackVisibility requires it to be true. onDestroy sets it.
    */
   public boolean customClickEnabled = false;
   /**
    * Written by the class check in bindListeners. It is true by default, so trackView records
    * impressions if it runs before any check.
    */
   public boolean allowedToTrack = true;

   @Override
   public final void onTouch(View view, MotionEvent event, View parent) {
   }

   @Override
   public final JSONObject buildPayload(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews) {
      return null;
   }

   @Override
   public final void setListener(AdCallback callback) {
   }

   @Override
   public final void release() {
   }

   @Override
   public final void onError(String message) {
   }

   @Override
   public final void saveState(Bundle bundle) {
   }

   @Override
   public final boolean isEnabled() {
      // Reports whether the ad unit is allow-listed, the same flag that gates custom clicks.
      return this.adSpec.allowListed;
   }

   @Override
   public final void onDestroy() {
      // From here on, trackTouch stops calling handleClick for allow-listed ad units, which leaves
      // their clicks to trackVisibility.
      this.customClickEnabled = true;
   }

   @Override
   public final boolean handleBundle(Bundle bundle) {
      return false;
   }

   @Override
   public final JSONObject buildClickPayload(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews) {
      return null;
   }

   @Override
   public final void start() {
      throw null;
   }

   @Override
   public final void stop() {
   }

   /**
    * Resolves weak references into strong views and drops cleared ones: {a→live view, b→cleared}
    * gives {a→view}, and a null map gives an empty map. The loop holds the map's own monitor, the
    * lock a Collections.synchronizedMap wrapper uses, so other threads locking that map cannot
    * change it mid-loop.
    */
   public static final HashMap<String, View> toViewMap(Map<String, WeakReference<View>> viewMap) {
      HashMap<String, View> result = new HashMap<>();
      if (viewMap == null) {
         return result;
      }

      synchronized (viewMap) {
         for (Map.Entry<String, WeakReference<View>> entry : viewMap.entrySet()) {
            View v = entry.getValue().get();
            if (v != null) {
               result.put(entry.getKey(), v);
            }
         }
         return result;
      }
   }

   @Override
   public final void setOverlay(OnLoadCompleteListener listener) {
      AdLog.warn("Mute This Ad is not supported for 3rd party ads");
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onAdLoaded(AdLoaderBuilder builder) {
      AdLog.warn("Mute This Ad is not supported for 3rd party ads");
   }

   @Override
   public final void restoreState(Bundle bundle) {
   }

   @Override
   public final void hideOverlay(View view) {
   }

   @Override
   public final void trackView(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews) {
      try {
         if (!this.initialized) {
            // Runs before the allowedToTrack check, so the permission check happens even when
            // tracking is blocked.
            this.initialized = AdServices.INSTANCE.permissionChecker.checkPermission(this.context, this.adConfig.appKey, this.adSpec.deviceIdentifier.toString(), this.assets.adUnitPath);
         }

         if (!this.allowedToTrack) {
            return;
         }

         // A usable nativeAdProxy records the impression itself, and the mapper proxies are then
         // skipped.
         if (this.nativeAdProxy != null && !this.nativeAdProxy.isReleased()) {
            this.nativeAdProxy.recordImpression();
            this.completionListener.release();
            return;
         }

         if (this.primaryAdProxy != null) {
            // Synchronous query whose reply parcel must be recycled once its boolean is read. A
            // false reply means this proxy records the impression; a true reply passes on to
            // fallbackAdProxy.
            Parcel reply = this.primaryAdProxy.transact(13, this.primaryAdProxy.obtainParcel());
            boolean handled = ParcelUtils.readBoolean(reply);
            reply.recycle();
            if (!handled) {
               this.primaryAdProxy.transactOneway(10, this.primaryAdProxy.obtainParcel());
               this.completionListener.release();
               return;
            }
         }

         if (this.fallbackAdProxy != null) {
            Parcel reply = this.fallbackAdProxy.transact(11, this.fallbackAdProxy.obtainParcel());
            boolean handled = ParcelUtils.readBoolean(reply);
            reply.recycle();
            // Same rule for the fallback mapper: only a false reply sends the one-way call and
            // releases the listener.
            if (!handled) {
               this.fallbackAdProxy.transactOneway(8, this.fallbackAdProxy.obtainParcel());
               this.completionListener.release();
            }
         }
      } catch (RemoteException e) {
         // A RemoteException from any step abandons the steps that remain.
         AdLog.warnWithThrowable("Failed to call recordImpression", e);
         return;
      }
   }

   @Override
   public final void trackTouch(View view, View clickedView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, boolean customClick) {
      // Example: with customClickEnabled true and allowListed false, handleClick is still called.
      // Taps are ignored here only when both are true, which leaves clicks to trackVisibility.
      if (!this.customClickEnabled || !this.adSpec.allowListed) {
         this.handleClick(view);
      }
   }

   /**
    * Reports a click through the first usable proxy, using the same query-then-act rule as
    * trackView but checking isClosed on nativeAdProxy. After each delivered click, eventPublisher
    * gets onAdClicked, and signalPublisher gets execute2 when CacheFlags.clickFlag is on.
    */
   public final void handleClick(View view) {
      try {
         if (this.nativeAdProxy != null && !this.nativeAdProxy.isClosed()) {
            this.nativeAdProxy.handleClick(new ObjectWrapper<>(view));
            this.eventPublisher.notifyListeners(Callback2::onAdClicked);
            if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.clickFlag)) {
               this.signalPublisher.notifyListeners(Task2::execute2);
               return;
            }
         } else {
            if (this.primaryAdProxy != null) {
               // Only a false reply makes primaryAdProxy handle the click, with the view passed as
               // a strong binder interface; otherwise control falls through to fallbackAdProxy.
               Parcel reply = this.primaryAdProxy.transact(14, this.primaryAdProxy.obtainParcel());
               boolean handled = ParcelUtils.readBoolean(reply);
               reply.recycle();
               if (!handled) {
                  final NativeAppInstallAdMapperProxy proxy = this.primaryAdProxy;
                  ObjectWrapper<View> viewWrapper = new ObjectWrapper<>(view);
                  Parcel data = proxy.obtainParcel();
                  ParcelUtils.writeStrongInterface(data, viewWrapper);
                  proxy.transactOneway(11, data);
                  this.eventPublisher.notifyListeners(Callback2::onAdClicked);
                  if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.clickFlag)) {
                     this.signalPublisher.notifyListeners(Task2::execute2);
                     return;
                  }
                  return;
               }
            }

            if (this.fallbackAdProxy != null) {
               // Reached when primaryAdProxy is null or its query replied true.
               Parcel reply = this.fallbackAdProxy.transact(12, this.fallbackAdProxy.obtainParcel());
               boolean handled = ParcelUtils.readBoolean(reply);
               reply.recycle();
               if (!handled) {
                  final NativeContentAdMapperProxy proxy = this.fallbackAdProxy;
                  ObjectWrapper<View> viewWrapper = new ObjectWrapper<>(view);
                  Parcel data = proxy.obtainParcel();
                  ParcelUtils.writeStrongInterface(data, viewWrapper);
                  proxy.transactOneway(9, data);
                  this.eventPublisher.notifyListeners(Callback2::onAdClicked);
                  if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.clickFlag)) {
                     this.signalPublisher.notifyListeners(Task2::execute2);
                  }
               }
            }
         }
      } catch (RemoteException e) {
         AdLog.warnWithThrowable("Failed to call handleClick", e);
      }
   }

   @Override
   public final void trackVisibility(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, boolean customClick) {
      // Requires both flags, checked in this order, so the warning names the first missing
      // condition.
      if (!this.customClickEnabled) {
         AdLog.warn("Custom click reporting for 3p ads failed. enableCustomClickGesture is not set.");
      } else if (!this.adSpec.allowListed) {
         AdLog.warn("Custom click reporting for 3p ads failed. Ad unit id not in allow list.");
      } else {
         this.handleClick(view);
      }
   }

   @Override
   public final void registerClicks(View view, Map<String, WeakReference<View>> assetViews) {
      // Only the first non-null proxy is told to stop tracking the view. Unlike trackView,
      // nativeAdProxy is not checked for its released state here.
      try {
         ObjectWrapper<View> viewWrapper = new ObjectWrapper<>(view);
         if (this.nativeAdProxy != null) {
            this.nativeAdProxy.untrackView(viewWrapper);
         } else if (this.primaryAdProxy != null) {
            BinderProxyBase proxy = this.primaryAdProxy;
            Parcel data = proxy.obtainParcel();
            ParcelUtils.writeStrongInterface(data, viewWrapper);
            proxy.transactOneway(16, data);
         } else if (this.fallbackAdProxy != null) {
            BinderProxyBase proxy = this.fallbackAdProxy;
            Parcel data = proxy.obtainParcel();
            ParcelUtils.writeStrongInterface(data, viewWrapper);
            proxy.transactOneway(14, data);
         }
      } catch (RemoteException e) {
         AdLog.warnWithThrowable("Failed to call untrackView", e);
      }
   }

   @Override
   public final void bindListeners(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, View.OnTouchListener touchListener, View.OnClickListener clickListener) {
      // Decides allowedToTrack, then registers the root view and both view maps with the first
      // non-null proxy. Registration happens whatever the check decides; the outcome only affects
      // later trackView calls.
      try {
         ObjectWrapper<View> viewWrapper = new ObjectWrapper<>(view);
         // Maps an asset key to a JSON array of class names that the asset's view must be
         // assignable to.
         JSONObject requiredClasses = this.adSpec.json;
         Flag<Boolean> bindFlag = CacheFlags.bindFlag;
         boolean checkEnabled = ServiceRegistry2.INSTANCE.tertiary.get(bindFlag);
         // Stays true unless a key fails, so with bindFlag off or no required classes every set of
         // views passes.
         boolean allowed = true;
         // Each key names an asset whose registered view must extend one of the listed classes;
         // a missing or mismatching view disables impression tracking.
         if (checkEnabled && requiredClasses.length() != 0) {
            // Null maps count as empty. Clickable views are added after asset views, so when a key
            // is in both maps, the clickable view is the one checked.
            Map<String, WeakReference<View>> assets = assetViews != null ? assetViews : new HashMap<>();
            Map<String, WeakReference<View>> clickables = clickableViews != null ? clickableViews : new HashMap<>();
            HashMap<String, WeakReference<View>> allViews = new HashMap<>();
            allViews.putAll(assets);
            allViews.putAll(clickables);
            Iterator<String> keys = requiredClasses.keys();

            checkKeys:
            while(true) {
               String key;
               JSONArray classNames;
               // Keys whose value is not a JSON array are skipped, because optJSONArray returns
               // null for them.
               do {
                  if (!keys.hasNext()) {
                     break checkKeys;
                  }

                  key = keys.next();
                  classNames = requiredClasses.optJSONArray(key);
               } while(classNames == null);

               WeakReference<View> reference = allViews.get(key);
               if (reference == null) {
                  allowed = false;
                  break;
               }

               Object target = reference.get();
               if (target == null) {
                  allowed = false;
                  break;
               }

               Class<?> targetClass = target.getClass();
               if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.overlayFlag) && key.equals("3010")) {
                  // This asset is checked against the view supplied by the adapter
                  ObjectWrapper wrapped = null;
                  try {
                     if (this.nativeAdProxy != null) {
                        // Same proxy priority as elsewhere; a RemoteException leaves wrapped null.
                        wrapped = this.nativeAdProxy.getVideoController();
                     } else if (this.primaryAdProxy != null) {
                        wrapped = this.primaryAdProxy.getVideoController();
                     } else if (this.fallbackAdProxy != null) {
                        wrapped = this.fallbackAdProxy.getVideoController();
                     }
                  } catch (RemoteException e) {
                     // handled below as a missing view
                  }

                  Object unwrapped = null;
                  if (wrapped != null) {
                     try {
                        unwrapped = ObjectWrapper.unwrap(wrapped);
                     } catch (IllegalArgumentException e) {
                        // handled below as a missing view
                     }
                  }

                  if (unwrapped == null) {
                     allowed = false;
                     break;
                  }

                  // The class of the unwrapped object replaces the registered view's class for
                  // this key.
                  targetClass = unwrapped.getClass();
               }

               ArrayList<String> classNameList = new ArrayList<>();
               ClassLoader classLoader;
               // A JSONException while reading the names skips the key, which then counts as
               // passed.
               try {
                  JsonArrays.fillList(classNames, classNameList);
                  ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
                  classLoader = this.context.getClassLoader();
               } catch (JSONException e) {
                  continue;
               }

               for (String className : classNameList) {
                  try {
                     // With initialize set to false, the class is loaded without running its
                     // static initializers. Example: the names [android.widget.ImageView] pass for
                     // an ImageView or any subclass. A name that fails to load, or any other
                     // Throwable, counts as no match.
                     if (Class.forName(className, false, classLoader).isAssignableFrom(targetClass)) {
                        continue checkKeys;
                     }
                  } catch (Throwable e) {
                  }
               }

               // No listed class matched, so tracking is disallowed and the remaining keys are not
               // checked.
               allowed = false;
               break;
            }
         }

         this.allowedToTrack = allowed;
         // Weak references are resolved here, so views that were already collected are not sent.
         HashMap<String, View> assetViewMap = toViewMap(assetViews);
         HashMap<String, View> clickableViewMap = toViewMap(clickableViews);
         if (this.nativeAdProxy != null) {
            this.nativeAdProxy.trackViews(viewWrapper, new ObjectWrapper<>(assetViewMap), new ObjectWrapper<>(clickableViewMap));
         } else if (this.primaryAdProxy != null) {
            ObjectWrapper<HashMap<String, View>> assetWrapper = new ObjectWrapper<>(assetViewMap);
            ObjectWrapper<HashMap<String, View>> clickableWrapper = new ObjectWrapper<>(clickableViewMap);
            BinderProxyBase proxy = this.primaryAdProxy;
            Parcel data = proxy.obtainParcel();
            ParcelUtils.writeStrongInterface(data, viewWrapper);
            ParcelUtils.writeStrongInterface(data, assetWrapper);
            ParcelUtils.writeStrongInterface(data, clickableWrapper);
            // Two one-way calls go out in this order: first the root view with both maps, then the
            // root view alone. A RemoteException on the first call skips the second.
            proxy.transactOneway(22, data);
            BinderProxyBase trackProxy = this.primaryAdProxy;
            Parcel trackData = trackProxy.obtainParcel();
            ParcelUtils.writeStrongInterface(trackData, viewWrapper);
            trackProxy.transactOneway(12, trackData);
         } else if (this.fallbackAdProxy != null) {
            ObjectWrapper<HashMap<String, View>> assetWrapper = new ObjectWrapper<>(assetViewMap);
            ObjectWrapper<HashMap<String, View>> clickableWrapper = new ObjectWrapper<>(clickableViewMap);
            BinderProxyBase proxy = this.fallbackAdProxy;
            Parcel data = proxy.obtainParcel();
            ParcelUtils.writeStrongInterface(data, viewWrapper);
            ParcelUtils.writeStrongInterface(data, assetWrapper);
            ParcelUtils.writeStrongInterface(data, clickableWrapper);
            proxy.transactOneway(22, data);
            BinderProxyBase trackProxy = this.fallbackAdProxy;
            Parcel trackData = trackProxy.obtainParcel();
            ParcelUtils.writeStrongInterface(trackData, viewWrapper);
            trackProxy.transactOneway(10, trackData);
         }
      } catch (RemoteException e) {
         AdLog.warnWithThrowable("Failed to call trackView", e);
      }
   }

   /**
    * Any of the three proxies may be null. Methods skip null ones, preferring nativeProxy, then
    * primaryAdProxy, then fallbackAdProxy.
    */
   public NativeAdTracker(final NativeAppInstallAdMapperProxy primaryAdProxy, final NativeContentAdMapperProxy fallbackAdProxy, final NativeAdProxy nativeProxy, final SignalsObserver listener, final EventPublisher eventPublisher, final MediationListenerBroadcaster signalPublisher, final Context context, final DeviceInfo adSpec, final AppSettings adConfig, final AdConfig2 assets) {
      this.primaryAdProxy = primaryAdProxy;
      this.fallbackAdProxy = fallbackAdProxy;
      this.nativeAdProxy = nativeProxy;
      this.completionListener = listener;
      this.eventPublisher = eventPublisher;
      this.signalPublisher = signalPublisher;
      this.context = context;
      this.adSpec = adSpec;
      this.adConfig = adConfig;
      this.assets = assets;
   }
}
