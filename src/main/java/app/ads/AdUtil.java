/*
 * Static helpers for the ads code: a main-thread handler, class-name constants, a diagnostics URL
 * builder, device and services checks, dp/px conversion, a hashed device ID and stack-trace
 * filtering. Only pxToDpInstance uses instance state, the cached density.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

import ads.AdManagerAdView;
import ads.AdLoader;
import ads.interstitial.InterstitialAdLoader;
import ads.placeholder.PlaceholderView;
import ads.fullscreen.FullScreenAdBase;
import ads.rewarded.RewardedAdLoader;
import app.parcel.ApiAvailability;

public final class AdUtil {

    /**
     * Work posted here runs on the UI thread.
     */
    public static final Handler MAIN_HANDLER =
            new BaseHandler(Looper.getMainLooper());

    public static final String AD_MANAGER_VIEW = AdManagerAdView.class.getName();
    public static final String INTERSTITIAL_LOADER = InterstitialAdLoader.class.getName();
    public static final String REWARDED_LOADER = RewardedAdLoader.class.getName();
    public static final String FULL_SCREEN_BASE = FullScreenAdBase.class.getName();
    public static final String PLACEHOLDER_VIEW = PlaceholderView.class.getName();
    public static final String AD_LOADER = AdLoader.class.getName();

    /**
     * -1 means not yet read; pxToDpInstance fills it once.
     */
    public float density = -1f;

    /**
     * Puts os, api, appid and js into the caller's bundle, so the bundle is changed, then appends
     * every bundle key as a query parameter and passes the URL string to the listener; nothing is
     * sent here.
     */
    public static final void sendDiagnostics(
            Context context,
            String jsVersion,
            String gmsVersion,
            Bundle testBundle,
            MessageListener messageListener) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        testBundle.putString("os", Build.VERSION.RELEASE);
        testBundle.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        testBundle.putString("appid", applicationContext.getPackageName());
        // Without a JS version, one is built from the services APK version and a fixed suffix.
        if (jsVersion == null) {
            int playServicesVersion = ApiAvailability.INSTANCE.getApkVersion(context);
            jsVersion = playServicesVersion + ".214106000";
        }
        testBundle.putString("js", jsVersion);
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .path("//pagead2.googlesyndication.com/pagead/gen_204")
                .appendQueryParameter("id", "gmob-apps");
        // The ad server setting ("ads.server.url", e.g. the stand-in server) replaces the default host.
        String server = System.getProperty("ads.server.url");
        if (server != null) {
            // The rebuilt builder drops the default path and id parameter, so both are set again.
            builder = Uri.parse(server).buildUpon().path("/pagead/gen_204").appendQueryParameter("id", "gmob-apps");
        }
        for (String str : testBundle.keySet()) {
            builder.appendQueryParameter(str, testBundle.getString(str));
        }
        messageListener.onMessage(builder.toString());
    }

    /**
     * Only status 0 passes.
     */
    public static final boolean isGooglePlayAvailable(Context context, int version) {
        return ApiAvailability.INSTANCE.isGooglePlayServicesAvailable(context, version) == 0;
    }

    /**
     * Unlike isGooglePlayAvailable, status 2 counts as well as 0, checked against a fixed minimum
     * version.
     */
    public static final boolean isPlayServicesOk(Context context) {
        int status = ApiAvailability.INSTANCE.isGooglePlayServicesAvailable(context, 12451000);
        return status == 0 || status == 2;
    }

    /**
     * E.g. 300 px at density 2.0 rounds to 150 dp.
     */
    public static final int pxToDp(DisplayMetrics metrics, int px) {
        return Math.round(((float) px) / metrics.density);
    }

    /**
     * From API 31 the fingerprint is checked for "generic" or "emulator"; before that only a
     * "generic" device-name prefix counts.
     */
    public static final boolean isEmulator() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (!Build.FINGERPRINT.contains("generic")) {
                if (!Build.FINGERPRINT.contains("emulator")) {
                    return false;
                }
            }
            return true;
        } else if (Build.DEVICE.startsWith("generic")) {
            return true;
        } else {
            return false;
        }
    }

    public static final int dpToPx(Context context, int dp) {
        return dimensionToPx(context.getResources().getDisplayMetrics(), dp);
    }

    /**
     * A missing resolver or ID, or an emulator, hashes "emulator" instead, so all such devices
     * share one hash.
     */
    public static final String getHashedAndroidId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String id = null;
        if (contentResolver != null) {
            id = Settings.Secure.getString(contentResolver, "android_id");
        }
        return md5Hex(id != null && !isEmulator() ? id : "emulator");
    }

    /**
     * With the flag on, the throwable is returned as is. Otherwise the cause chain is rebuilt as
     * plain Throwables holding only messages and allowed frames; a throwable with no frame under
     * the configured prefix is dropped, and null comes back when none has one or the input is
     * null.
     */
    public static Throwable filterStackTrace(Throwable th) {
        if (Flags.stackTraceFilter.getValue()) {
            return th;
        }
        // Stack order makes the root cause pop first and end up innermost: for A caused by B, B'
        // is built first, then A' with cause B'.
        LinkedList linkedList = new LinkedList();
        while (th != null) {
            linkedList.push(th);
            th = th.getCause();
        }
        Throwable filtered = null;
        while (!linkedList.isEmpty()) {
            Throwable current = (Throwable) linkedList.pop();
            StackTraceElement[] stackTrace = current.getStackTrace();
            ArrayList arrayList = new ArrayList();
            // Records the original class name, which the rebuilt Throwable loses.
            arrayList.add(new StackTraceElement(current.getClass().getName(), "<filtered>", "<filtered>", 1));
            boolean hasMatch = false;
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (isFilteredClass(stackTraceElement.getClassName())) {
                    arrayList.add(stackTraceElement);
                    hasMatch = true;
                } else {
                    String className = stackTraceElement.getClassName();
                    // Frames from android. and java. classes stay; any other or empty class name
                    // becomes a placeholder frame.
                    if (TextUtils.isEmpty(className) || !(className.startsWith("android.") || className.startsWith("java."))) {
                        arrayList.add(new StackTraceElement("<filtered>", "<filtered>", "<filtered>", 1));
                    } else {
                        arrayList.add(stackTraceElement);
                    }
                }
            }
            if (hasMatch) {
                if (filtered == null) {
                    filtered = new Throwable(current.getMessage());
                } else {
                    filtered = new Throwable(current.getMessage(), filtered);
                }
                filtered.setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
            }
        }
        return filtered;
    }

    /**
     * Gives the MD5 digest of the default-charset bytes as 32 uppercase, zero-padded hex digits. A
     * missing algorithm is retried once before null is returned; an ArithmeticException returns
     * null at once.
     */
    public static String md5Hex(String str) {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(str.getBytes());
                return String.format(Locale.US, "%032X", new BigInteger(1, instance.digest()));
            } catch (NoSuchAlgorithmException e) {
            } catch (ArithmeticException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Null or empty names never match.
     */
    public static boolean isFilteredClass(String str) {
        return !TextUtils.isEmpty(str) ? str.startsWith(Flags.stackTracePackagePrefix.getValue()) : false;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP, so dp is multiplied by density and truncated: 15 dp at density
     * 1.5 gives 22 px.
     */
    public static final int dimensionToPx(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(1, (float) dp, metrics);
    }

    /**
     * Density is read once under double-checked locking. With no WindowManager it returns 0
     * without caching, so a later call tries again; e.g. 300 px at density 3.0 gives 100.
     */
    public final int pxToDpInstance(Context context, int px) {
        if (density < 0) {
            synchronized (this) {
                if (density < 0) {
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager == null) {
                        return 0;
                    }
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    this.density = displayMetrics.density;
                }
            }
        }
        return Math.round(((float) px) / density);
    }
}
