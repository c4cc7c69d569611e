/*
 * Validates, converts and caps the names and values of analytics events, event parameters and user
 * properties. It also supplies helpers for random ids, campaign-link parsing, package and
 * component checks, and replies sent through a bundle callback. A parameter bundle goes through
 * filterEventParams, which checks each key with the name validators and each value with
 * validateEventParamValue (descending into nested bundles through validateNestedBundle), then caps
 * the number of custom parameters. sanitizeParams and convertValue reduce the surviving values to
 * Long, Double, String or Bundle[], the types putBundleValue stores. Failures are written into the
 * bundle itself under "_err", "_ev" and "_el", and only the first error code is kept; randomId is
 * seeded by onInitialized, while secureRandom and apkVersion are filled lazily.
 */
package app.measurement2;

import app.ads.MainThreadGuard;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import app.bundle.BundleValues;
import app.measurement.BundleReceiver;
import app.parcel.ApiAvailability;
import app.pkg.PackageHelperProvider;
import util.text.TextUtils2;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AnalyticsUtils extends BaseSettings {
    /**
     * Counter added to the fallback random value in nextRandomId, so two fallback calls seeded
     * with the same time still return different ids.
     */
    public int sequence;
    /**
     * Created on first call to getSecureRandom and reused after that.
     */
    public SecureRandom secureRandom;
    /**
     * Shared id counter for nextRandomId. A value of 0 sends callers to the time-seeded fallback,
     * so it stays 0 until onInitialized stores a non-zero seed.
     */
    public final AtomicLong randomId = new AtomicLong(0L);
    /**
     * Cache for getApkVersion; null until the first call.
     */
    public Integer apkVersion = null;

    /**
     * Prefixes that isAllowedName rejects for every name type, whatever the deny or allow lists
     * say.
     */
    public static final String[] RESERVED_PREFIXES = {
            "firebase_",
            "google_",
            "ga_"};

    /**
     * Holds the key that setErrorIfUnset writes error codes under.
     */
    public static final String[] RESERVED_PARAM_NAMES = {
            "_err"};

    public AnalyticsUtils(AppMeasurement app) {
        super(app);
    }

    /**
     * True for a non-empty name whose first character is an underscore. Such names get the longer
     * 256 limit in sanitizeValue and validateEventParamValue.
     */
    public static boolean isInternalName(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /**
     * Counts toward the custom-parameter cap: any name not starting with '_', plus the one
     * internal name "_ep". The empty check runs first because charAt(0) needs at least one
     * character.
     */
    public static boolean isCustomParam(String name) {
        MainThreadGuard.ParcelUtils.checkNotEmpty(name);
        return name.charAt(0) != '_' || name.equals("_ep");
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean stringsEqual(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        } else if (str1 == null) {
            return false;
        } else {
            return str1.equals(str2);
        }
    }

    /**
     * Linear search that uses stringsEqual, so a null str matches a null element. A null array
     * fails the precondition instead of returning false.
     */
    public static boolean arrayContains(String str, String[] array) {
        MainThreadGuard.ParcelUtils.checkNotNull(array);
        for (String s : array) {
            if (stringsEqual(str, s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats num as milliseconds and dividend as a minute offset, and returns whole days by
     * integer division. For example, num 0 and dividend 1440 give 86,400,000 / 86,400,000 = 1.
     */
    public final long minutesToDays(long num, long dividend) {
        num += dividend * 60000L;
        return num / 86400000L;
    }

    /**
     * Reports true only when the package manager resolves the named service in this package and
     * marks it enabled. A missing service or a missing package manager gives false.
     */
    public static boolean isComponentEnabled(Context context, String className) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 0);
            if (serviceInfo != null && serviceInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Same enabled check as isComponentEnabled, but for the broadcast receiver component named
     * below.
     */
    public static boolean isReceiverEnabled(Context context) {
        MainThreadGuard.ParcelUtils.checkNotNull(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            if (receiverInfo != null && receiverInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * On API 24 (N) and above the job-service component is checked; on older releases the plain
     * service is checked.
     */
    public static boolean isMeasurementServiceEnabled(Context context) {
        MainThreadGuard.ParcelUtils.checkNotNull(context);
        return isComponentEnabled(context,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? "com.google.android.gms.measurement.AppMeasurementJobService" :
                        "com.google.android.gms.measurement.AppMeasurementService");
    }

    /**
     * Writes the Parcelable into a pooled Parcel and returns its raw bytes. The finally block
     * recycles the parcel even when writeToParcel throws. A null input gives null rather than an
     * empty array.
     */
    public final byte[] parcelToBytes(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Reads at most the last eight bytes as a big-endian unsigned value. For example, {0x01, 0x02}
     * gives 2 + (1 << 8) = 258; with ten bytes, the first two are ignored.
     */
    public static long bytesToLong(byte[] value) {
        MainThreadGuard.ParcelUtils.checkNotNull(value);
        MainThreadGuard.ParcelUtils.checkArgument(value.length > 0);
        long j = 0;
        for (int length = value.length - 1; length >= 0 && length >= value.length - 8; length--) {
            j += (value[length] & 0xffL) << (value.length - 1 - length) * 8;
        }
        return j;
    }

    /**
     * Normalizes a raw value. defaultValue is the code-point limit handed to truncateString, and
     * createList chooses truncation with "..." over rejection. removeEmptyBundle decides whether
     * Parcelable arrays are allowed at all. Returns null for any value that cannot be stored.
     */
    public final Object convertValue(int defaultValue, Object name,
                                     boolean createList, boolean removeEmptyBundle) {
        if (name == null) {
            return null;
        }
        if (name instanceof Long || name instanceof Double) {
            return name;
        }
        // Integer, Byte and Short are widened to Long, so putBundleValue only ever needs one
        // integral type.
        if (name instanceof Integer) {
            return (long) ((Integer) name).intValue();
        }
        if (name instanceof Byte) {
            return (long) ((Byte) name).byteValue();
        }
        if (name instanceof Short) {
            return (long) ((Short) name).shortValue();
        }
        // Booleans are stored as 1L or 0L.
        if (name instanceof Boolean) {
            return true == ((Boolean) name).booleanValue() ? 1L : 0L;
        }
        if (name instanceof Float) {
            return ((Float) name).doubleValue();
        }
        // Every char-based type becomes a String. It is then either kept, cut to defaultValue code
        // points with "...", or turned to null, depending on createList.
        if ((name instanceof String) ||
                (name instanceof Character) ||
                (name instanceof CharSequence)) {
            return truncateString(String.valueOf(name), defaultValue, createList);
        }
        // With arrays disallowed, every other type, including Bundle and ArrayList, converts to
        // null.
        if (!removeEmptyBundle) {
            return null;
        }
        // Bundle[] is itself a Parcelable[], so one cast covers both. Elements that are not
        // Bundles are skipped, and Bundles that sanitize down to nothing are dropped, so the
        // result can be shorter than the input.
        if ((name instanceof Bundle[]) || (name instanceof Parcelable[])) {
            ArrayList<Bundle> bundleList = new ArrayList<>();
            for (Parcelable parcelable : (Parcelable[]) name) {
                if (parcelable instanceof Bundle) {
                    Bundle sanitized = sanitizeParams((Bundle) parcelable);
                    if (!sanitized.isEmpty()) {
                        bundleList.add(sanitized);
                    }
                }
            }
            return bundleList.toArray(new Bundle[bundleList.size()]);
        }
        return null;
    }

    /**
     * Stores only the four types that convertValue produces. Anything else is logged once as an
     * invalid type and left out of the bundle.
     */
    public final void putBundleValue(Bundle bundle, String str, Object obj) {
        if (bundle == null) {
            return;
        }
        if (obj instanceof Long) {
            bundle.putLong(str, ((Long) obj).longValue());
        } else if (obj instanceof String) {
            bundle.putString(str, String.valueOf(obj));
        } else if (obj instanceof Double) {
            bundle.putDouble(str, ((Double) obj).doubleValue());
        } else if (obj instanceof Bundle[]) {
            bundle.putParcelableArray(str, (Bundle[]) obj);
        } else if (str != null) {
            String str2 = null;
            if (obj != null) {
                str2 = obj.getClass().getSimpleName();
            }
            app.getLogger().warnOnce.logWithArgs("Not putting event parameter. Invalid value type. name, type", app.eventListenerHub.formatParamName(str), str2);
        }
    }

    /** Extracts campaign attribution parameters from an install referrer or deep link URI. */
    public final Bundle getCampaignParams(Uri uri, boolean includeCampaignDetails, boolean includeSrsltid) {
        // Only hierarchical URIs are read. An opaque URI leaves every field null and the method
        // returns null below.
        if (uri == null) {
            return null;
        }
        String campaign;
        String source;
        String medium;
        String gclid;
        String campaignId;
        String dclid;
        String srsltid;
        try {
            if (uri.isHierarchical()) {
                campaign = uri.getQueryParameter("utm_campaign");
                source = uri.getQueryParameter("utm_source");
                medium = uri.getQueryParameter("utm_medium");
                gclid = uri.getQueryParameter("gclid");
                // campaign_id and dclid are read only when campaign details are requested, so they
                // count toward the emptiness check only in that mode.
                if (includeCampaignDetails) {
                    campaignId = uri.getQueryParameter("utm_id");
                    dclid = uri.getQueryParameter("dclid");
                } else {
                    campaignId = null;
                    dclid = null;
                }
                if (includeSrsltid) {
                    srsltid = uri.getQueryParameter("srsltid");
                } else {
                    srsltid = null;
                }
            } else {
                campaign = null;
                source = null;
                medium = null;
                gclid = null;
                campaignId = null;
                dclid = null;
                srsltid = null;
            }
        } catch (UnsupportedOperationException e) {
            app.getLogger().warn.logWithArg("Install referrer url isn't a hierarchical URI", e);
            return null;
        }
        // Returns null unless at least one primary field is present. For example, a URI carrying
        // only utm_term and utm_content yields null, even though those fields would be copied when
        // a primary field exists.
        if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source)
                && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid)
                && (!includeCampaignDetails || TextUtils.isEmpty(campaignId) && TextUtils.isEmpty(dclid))
                && (!includeSrsltid || TextUtils.isEmpty(srsltid))) {
            return null;
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(campaign)) {
            bundle.putString("campaign", campaign);
        }
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (!TextUtils.isEmpty(medium)) {
            bundle.putString("medium", medium);
        }
        if (!TextUtils.isEmpty(gclid)) {
            bundle.putString("gclid", gclid);
        }
        // The secondary fields are read only after the emptiness check. Each is copied only when
        // it is non-empty, so the bundle never holds empty strings.
        String term = uri.getQueryParameter("utm_term");
        if (!TextUtils.isEmpty(term)) {
            bundle.putString("term", term);
        }
        String content = uri.getQueryParameter("utm_content");
        if (!TextUtils.isEmpty(content)) {
            bundle.putString("content", content);
        }
        String aclid = uri.getQueryParameter("aclid");
        if (!TextUtils.isEmpty(aclid)) {
            bundle.putString("aclid", aclid);
        }
        String cp1 = uri.getQueryParameter("cp1");
        if (!TextUtils.isEmpty(cp1)) {
            bundle.putString("cp1", cp1);
        }
        String anid = uri.getQueryParameter("anid");
        if (!TextUtils.isEmpty(anid)) {
            bundle.putString("anid", anid);
        }
        // The extended utm_* fields are added only in campaign-details mode.
        if (includeCampaignDetails) {
            if (!TextUtils.isEmpty(campaignId)) {
                bundle.putString("campaign_id", campaignId);
            }
            if (!TextUtils.isEmpty(dclid)) {
                bundle.putString("dclid", dclid);
            }
            String sourcePlatform = uri.getQueryParameter("utm_source_platform");
            if (!TextUtils.isEmpty(sourcePlatform)) {
                bundle.putString("source_platform", sourcePlatform);
            }
            String creativeFormat = uri.getQueryParameter("utm_creative_format");
            if (!TextUtils.isEmpty(creativeFormat)) {
                bundle.putString("creative_format", creativeFormat);
            }
            String marketingTactic = uri.getQueryParameter("utm_marketing_tactic");
            if (!TextUtils.isEmpty(marketingTactic)) {
                bundle.putString("marketing_tactic", marketingTactic);
            }
        }
        if (includeSrsltid && !TextUtils.isEmpty(srsltid)) {
            bundle.putString("srsltid", srsltid);
        }
        return bundle;
    }

    /**
     * Returns a filtered copy of bundle; the caller's bundle is not changed. Keys are visited in
     * sorted order, so when the custom-parameter cap is hit, the alphabetically later custom keys
     * are the ones dropped. Keys in list skip name validation. isConfigEventKey decides whether
     * array and bundle values are allowed for this event.
     */
    public final Bundle filterEventParams(String origin, String eventName, Bundle bundle, List<String> list, boolean skipParamLimiting) {
        boolean isConfigEventKey = arrayContains(eventName, EventNames.ARRAY_PARAM_EVENT_NAMES);
        Bundle bundle3 = new Bundle(bundle);
        int maxEventParams = app.configReader.getMaxEventParams();
        int i = 0;
        for (String str3 : new TreeSet<>(bundle.keySet())) {
            int validateUserProperty;
            // The strict check, which requires a leading letter, runs only when skipParamLimiting
            // is false. The underscore-tolerant check runs in both modes, so reserved prefixes and
            // the 40-code-point limit always apply.
            if (list == null || !list.contains(str3)) {
                validateUserProperty = !skipParamLimiting ? validateEventParamNameStrict(str3) : 0;
                if (validateUserProperty == 0) {
                    validateUserProperty = validateEventParamName(str3);
                }
            } else {
                validateUserProperty = 0;
            }
            // A bad name drops the key. For code 3 the name itself is passed as the value, so
            // "_el" records the name's length.
            if (validateUserProperty != 0) {
                recordDroppedParam(bundle3, validateUserProperty, str3, validateUserProperty == 3 ? str3 : null);
                bundle3.remove(str3);
            } else {
                int validateEventParamValue = validateEventParamValue(origin, eventName, str3, bundle.get(str3), bundle3, list, skipParamLimiting, isConfigEventKey);
                // Code 17 means validateEventParamValue already cut an oversized array to 200
                // entries in bundle3. The key is kept and only the error is recorded.
                if (validateEventParamValue == 17) {
                    recordDroppedParam(bundle3, 17, str3, false);
                } else if (!(validateEventParamValue == 0 || "_ev".equals(str3))) {
                    String str6 = 21 == validateEventParamValue ? eventName : str3;
                    recordDroppedParam(bundle3, validateEventParamValue, str6, bundle.get(str3));
                    bundle3.remove(str3);
                    continue;
                }
                // Only custom names count toward the cap. For example, with a cap of 25, the 26th
                // custom key in sorted order and every one after it is removed, and error 5 is set
                // unless an earlier error is already present.
                if (isCustomParam(str3)) {
                    i++;
                    if (i > maxEventParams) {
                        String str5 = TextUtils2.newBuilderIntString("Event can't contain more than ", maxEventParams, " params").toString();
                        app.getLogger().errorOnce.logWithArgs(str5,
                                app.eventListenerHub.formatName(eventName), app.eventListenerHub.formatParams(bundle));
                        setErrorIfUnset(bundle3, 5);
                        bundle3.remove(str3);
                    }
                }
            }
        }
        return bundle3;
    }

    /**
     * Both branches use the same length limit and differ only in the label used in logs. A value
     * that is too long, or of an unsupported type, gives code 7.
     */
    public final int validateUserProperty(String name, Object value) {
        int num;
        String category;
        if ("_ldl".equals(name)) {
            num = getUserPropertyValueMaxLength(name);
            category = "user property referrer";
        } else {
            num = getUserPropertyValueMaxLength(name);
            category = "user property";
        }
        return !isValueWithinLimit(category, name, num, value) ? 7 : 0;
    }

    /**
     * Checks run in this order: characters (code 6), reserved prefix or name (code 15), then a
     * length above 24 code points (code 6). The first failure decides the code.
     */
    public final int validateUserPropertyName(String str) {
        if (!isValidNameWithUnderscore("user property", str)) {
            return 6;
        }
        if (!isAllowedName("user property", UserPropertyNames.RESERVED_USER_PROPERTY_NAMES, null, str)) {
            return 15;
        }
        return !isValidLength("user property", 24, str) ? 6 : 0;
    }

    /**
     * Allows a leading underscore. Returns 3 for bad characters or a length above 40 code points,
     * and 14 for a reserved prefix.
     */
    public final int validateEventParamName(String str) {
        return !isValidNameWithUnderscore("event param", str) ? 3 : !isAllowedName("event param", null, null, str) ? 14 : !isValidLength("event param", 40, str) ? 3 : 0;
    }

    /**
     * Same as validateEventParamName except that the first character must be a letter, so "_x"
     * fails here with code 3.
     */
    public final int validateEventParamNameStrict(String str) {
        return !isValidParamName("event param", str) ? 3 : !isAllowedName("event param", null, null, str) ? 14 : !isValidLength("event param", 40, str) ? 3 : 0;
    }

    /**
     * Event names are checked against a deny list, and the allow list overrides it. Returns 2 for
     * bad characters or length and 13 for reserved names.
     */
    public final int validateEventName(String eventName) {
        return !isValidNameWithUnderscore("event", eventName) ? 2 : !isAllowedName("event", EventNames.DENY_EVENT_NAMES, EventNames.ALLOW_EVENT_NAMES, eventName) ? 13 : !isValidLength("event", 40, eventName) ? 2 : 0;
    }

    /**
     * True only when the debug system property equals appId exactly. An empty appId is never
     * matched.
     */
    public final boolean isDebugAppSet(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        String systemPropertyValue = app.configReader.readSystemProperty("debug.firebase.analytics.app",
                "");
        return systemPropertyValue.equals(appId);
    }

    public final boolean isDebugSigned(Context context, String packageName) {
        // The signer is compared by certificate subject to the standard Android debug principal.
        X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. Only
            // the first signature is examined.
            PackageInfo packageInfo = PackageHelperProvider.getHelper(context).context.getPackageManager().getPackageInfo(packageName, 64);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                Signature signature = packageInfo.signatures[0];
                return ((X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(signature.toByteArray())))
                        .getSubjectX500Principal().equals(debugPrincipal);
            }
        } catch (CertificateException e) {
            app.getLogger().error.logWithArg("Error obtaining certificate", e);
        } catch (PackageManager.NameNotFoundException e) {
            app.getLogger().error.logWithArg("Package name not found", e);
        }
        return true;
    }

    /**
     * Prefers appId; str2 is checked only when appId is empty, and both empty gives false. An id
     * passes when it matches "1:<digits>:android:<lowercase hex>" or starts with "ca-app-pub-".
     */
    public final boolean validateAppId(String appId, String str2) {
        if (!TextUtils.isEmpty(appId)) {
            MainThreadGuard.ParcelUtils.checkNotNull(appId);
            if (!appId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$")) {
                // The errors in this branch and the missing-id branch are logged only when
                // isAnalyticsCollectionDeactivated returns true. The id is passed through
                // Logger2.redact before logging.
                if (app.configReader.isAnalyticsCollectionDeactivated()) {
                    app.getLogger().errorOnce
                            .logWithArg("Invalid google_app_id. Firebase Analytics disabled. See https:/" + "/goo.gl/NAOOOI. provided id", Logger2.redact(appId));
                }
                return false;
            }
        } else if (TextUtils.isEmpty(str2)) {
            if (app.configReader.isAnalyticsCollectionDeactivated()) {
                app.getLogger().errorOnce.logMessage("Missing google_app_id. Firebase Analytics disabled. See https:/" + "/goo.gl/NAOOOI");
            }
            return false;
        } else {
            MainThreadGuard.ParcelUtils.checkNotNull(str2);
            if (!str2.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$")) {
                app.getLogger().errorOnce.logWithArg("Invalid admob_app_id. Analytics disabled.", Logger2.redact(str2));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false for a null name or a reserved prefix, in every case. Otherwise a name in
     * reservedNames is rejected unless allowedNames also lists it. A null reservedNames accepts
     * every name without a reserved prefix.
     */
    public final boolean isAllowedName(String type, String[] reservedNames, String[] allowedNames, String name) {
        if (name == null) {
            app.getLogger().errorOnce.logWithArg("Name is required and can't be null. Type", type);
            return false;
        }
        MainThreadGuard.ParcelUtils.checkNotNull(name);
        for (String str4 : RESERVED_PREFIXES) {
            if (name.startsWith(str4)) {
                app.getLogger().errorOnce.logWithArgs("Name starts with reserved prefix. Type, name", type, name);
                return false;
            }
        }
        if (reservedNames == null || !arrayContains(name, reservedNames) ||
                (allowedNames != null && arrayContains(name, allowedNames))) {
            return true;
        }
        app.getLogger().errorOnce.logWithArgs("Name is reserved. Type, name", type, name);
        return false;
    }

    /**
     * Null, numeric and Boolean values always pass. Char-based values pass when their code-point
     * count is at most maxLength, and every other type fails. For example, an emoji counts as 1
     * code point even though the logged length, which uses String.length, reports 2.
     */
    public final boolean isValueWithinLimit(String category, String key, int maxLength, Object obj) {
        if (obj == null) {
            return true;
        }
        if (!((obj instanceof Long) || (obj instanceof Float) || (obj instanceof Integer) || (obj instanceof Byte) ||
                (obj instanceof Short) || (obj instanceof Boolean) || (obj instanceof Double))) {
            if ((obj instanceof String) || (obj instanceof Character) || (obj instanceof CharSequence)) {
                String valueOf = String.valueOf(obj);
                int length = valueOf.codePointCount(0, valueOf.length());
                if (length > maxLength) {
                    app.getLogger().warnOnce.logWithThreeArgs("Value is too long; discarded. Value kind, name, value length", category, key, valueOf.length());
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Once randomId is non-zero, returns successive counter values. compareAndSet turns -1 into 1,
     * so the counter skips -1 and 0 and never drops back to the fallback branch. While randomId is
     * 0, it returns a value from a Random seeded with nanoTime XOR wall-clock time, plus the
     * bumped sequence.
     */
    public final long nextRandomId() {
        long current = randomId.get();
        synchronized (randomId) {
            if (current != 0) {
                this.randomId.compareAndSet(-1, 1);
                return this.randomId.getAndIncrement();
            }
            long nextLong = new Random(System.nanoTime() ^ app.clock.currentTimeMillis()).nextLong();
            this.sequence++;
            return nextLong + sequence;
        }
    }

    /**
     * Compares a primary pair (newValue, oldValue1) and falls back to a secondary pair (newName,
     * oldValue2). When both primaries are set, only they decide: ("a","a",x,y) is false whatever x
     * and y are. When both are empty, the secondary pair decides, and a missing side counts as
     * changed only if oldValue2 is set.
     */
    public final boolean hasChanged(String newValue, String oldValue1, String newName, String oldValue2) {
        boolean isEmpty = TextUtils.isEmpty(newValue);
        boolean isEmpty2 = TextUtils.isEmpty(oldValue1);
        if (!isEmpty && !isEmpty2) {
            MainThreadGuard.ParcelUtils.checkNotNull(newValue);
            return !newValue.equals(oldValue1);
        } else if (isEmpty && isEmpty2) {
            if (TextUtils.isEmpty(newName) || TextUtils.isEmpty(oldValue2)) {
                return !TextUtils.isEmpty(oldValue2);
            }
            return !newName.equals(oldValue2);
        } else if (!isEmpty) {
            if (TextUtils.isEmpty(oldValue2)) {
                return false;
            }
            return TextUtils.isEmpty(newName) || !newName.equals(oldValue2);
        } else {
            return TextUtils.isEmpty(newName) || !newName.equals(oldValue2);
        }
    }

    /**
     * Counts code points, and offsetByCodePoints makes the cut land on a code-point boundary, so
     * surrogate pairs are never split. With limit 4, "abcdef" becomes "abcd..." when z is true and
     * null when z is false.
     */
    public final String truncateString(String str, int i, boolean z) {
        if (str == null) {
            return null;
        }
        int length = str.codePointCount(0, str.length());
        if (length > i) {
            if (z) {
                return String.valueOf(str.substring(0, str.offsetByCodePoints(0, i))).concat("...");
            }
            return null;
        }
        return str;
    }

    /**
     * Keeps only the first error. getLong returns 0 for a missing key, so any existing non-zero
     * "_err" blocks the write and returns false.
     */
    public static final boolean setErrorIfUnset(Bundle bundle, int i) {
        if (bundle.getLong("_err") != 0) {
            return false;
        }
        bundle.putLong("_err", (long) i);
        return true;
    }

    /**
     * "_ev" and "_el" are written only when this call set "_err", so they always describe the same
     * first failure. "_ev" holds the name cut to 40 code points with "...". "_el" holds the UTF-16
     * length of a char-based value.
     */
    public final void recordDroppedParam(Bundle bundle, int i, String str, Object obj) {
        if (setErrorIfUnset(bundle, i)) {
            bundle.putString("_ev", truncateString(str, 40, true));
            if (obj != null) {
                MainThreadGuard.ParcelUtils.checkNotNull(bundle);
                if ((obj instanceof String) || (obj instanceof CharSequence)) {
                    bundle.putLong("_el", (long) String.valueOf(obj).length());
                }
            }
        }
    }

    /**
     * Builds a fresh bundle whose "_err" is errorCode. arg1 and arg2 become one key/value pair
     * only when both are non-empty. "_el" is added only for codes 2, 6 and 7, the name and value
     * length errors. The bundle is delivered as an "_err" event for param.
     */
    public final void sendErrorEvent(EventCallback callback, String param, int errorCode, String arg1, String arg2, int additionalValue) {
        Bundle bundle = new Bundle();
        setErrorIfUnset(bundle, errorCode);
        if (!TextUtils.isEmpty(arg1) && !TextUtils.isEmpty(arg2)) {
            bundle.putString(arg1, arg2);
        }
        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            bundle.putLong("_el", (long) additionalValue);
        }
        callback.onEvent(param, "_err", bundle);
    }

    /**
     * Accepts a first character that is a letter or '_', then letters, digits or '_'. Null or
     * empty names fail with a log entry. Walking by code point lets letters outside the Basic
     * Multilingual Plane count as letters.
     */
    public final boolean isValidNameWithUnderscore(String type, String name) {
        if (name == null) {
            app.getLogger().errorOnce.logWithArg("Name is required and can't be null. Type", type);
            return false;
        } else if (name.length() == 0) {
            app.getLogger().errorOnce.logWithArg("Name is required and can't be empty. Type", type);
            return false;
        } else {
            int firstCodePoint = name.codePointAt(0);
            if (!Character.isLetter(firstCodePoint)) {
                if (firstCodePoint != '_') {
                    app.getLogger().errorOnce.logWithArgs("Name must start with a letter or _ (underscore). Type, name", type, name);
                    return false;
                }
            }
            int length = name.length();
            int codePointAt2;
            // charCount advances by one or two chars per code point, so index arithmetic never
            // lands inside a surrogate pair.
            for (int charCount = Character.charCount(firstCodePoint); charCount < length; charCount += Character.charCount(codePointAt2)) {
                codePointAt2 = name.codePointAt(charCount);
                if (codePointAt2 != '_' && !Character.isLetterOrDigit(codePointAt2)) {
                    app.getLogger().errorOnce.logWithArgs("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Length is counted in code points, not UTF-16 units, so a 40-character limit admits 40 emoji.
     */
    public final boolean isValidLength(String type, int length, String str) {
        if (str == null) {
            app.getLogger().errorOnce.logWithArg("Name is required and can't be null. Type", type);
            return false;
        } else if (str.codePointCount(0, str.length()) <= length) {
            return true;
        } else {
            app.getLogger().errorOnce.logWithThreeArgs("Name is too long. Type, maximum supported length, name", type, length, str);
            return false;
        }
    }

    /**
     * Like isValidNameWithUnderscore, except that a leading '_' is rejected.
     */
    public final boolean isValidParamName(String type, String name) {
        if (name == null) {
            app.getLogger().errorOnce.logWithArg("Name is required and can't be null. Type", type);
            return false;
        } else if (name.length() == 0) {
            app.getLogger().errorOnce.logWithArg("Name is required and can't be empty. Type", type);
            return false;
        } else {
            int codePoint = name.codePointAt(0);
            if (!Character.isLetter(codePoint)) {
                app.getLogger().errorOnce.logWithArgs("Name must start with a letter. Type, name", type, name);
                return false;
            }
            int length = name.length();
            for (int charCount = Character.charCount(codePoint); charCount < length; charCount += Character.charCount(codePoint)) {
                codePoint = name.codePointAt(charCount);
                if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                    app.getLogger().errorOnce.logWithArgs("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Maps each ConditionalUserProperty to a Bundle whose keys come from the fields as named here.
     * A null list yields an empty list. Each property's metadata value must be non-null and is
     * written by BundleValues.putValue.
     */
    public static ArrayList<Bundle> toBundleList(List<ConditionalUserProperty> list) {
        if (list == null) {
            return new ArrayList<>(0);
        }
        ArrayList<Bundle> arrayList = new ArrayList<>(list.size());
        for (ConditionalUserProperty conditionalUserProperty : list) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", conditionalUserProperty.name);
            bundle.putString("origin", conditionalUserProperty.path);
            bundle.putLong("creation_timestamp", conditionalUserProperty.size);
            bundle.putString("name", conditionalUserProperty.metadata.key);
            Object value = conditionalUserProperty.metadata.getValue();
            MainThreadGuard.ParcelUtils.checkNotNull(value);
            BundleValues.putValue(bundle, value);
            bundle.putBoolean("active", conditionalUserProperty.paused);
            String triggerEventName = conditionalUserProperty.contentType;
            if (triggerEventName != null) {
                bundle.putString("trigger_event_name", triggerEventName);
            }
            // The timed-out, triggered and expired event entries are each optional. Their params
            // are added only when the event itself is present.
            ConsentRequest eventInfo = conditionalUserProperty.parts;
            if (eventInfo != null) {
                bundle.putString("timed_out_event_name", eventInfo.name);
                EventParams eventParams = eventInfo.params;
                if (eventParams != null) {
                    bundle.putBundle("timed_out_event_params", eventParams.getBundle());
                }
            }
            bundle.putLong("trigger_timeout", conditionalUserProperty.offset);
            eventInfo = conditionalUserProperty.headers;
            if (eventInfo != null) {
                bundle.putString("triggered_event_name", eventInfo.name);
                EventParams eventParams2 = eventInfo.params;
                if (eventParams2 != null) {
                    bundle.putBundle("triggered_event_params", eventParams2.getBundle());
                }
            }
            bundle.putLong("triggered_timestamp", conditionalUserProperty.metadata.timestamp);
            bundle.putLong("time_to_live", conditionalUserProperty.updated);
            eventInfo = conditionalUserProperty.extras;
            if (eventInfo != null) {
                bundle.putString("expired_event_name", eventInfo.name);
                EventParams eventParams3 = eventInfo.params;
                if (eventParams3 != null) {
                    bundle.putBundle("expired_event_params", eventParams3.getBundle());
                }
            }
            arrayList.add(bundle);
        }
        return arrayList;
    }

    /**
     * Tries MD5 up to twice and returns null if neither attempt produces a digest, so callers must
     * handle null.
     */
    public static MessageDigest getMd5Digest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }

    /**
     * Each reply helper wraps its value under key "r" and logs a RemoteException instead of
     * rethrowing it, so a failed reply never reaches the caller.
     */
    public final void replyWithLong(BundleReceiver receiver, long j) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", j);
        try {
            receiver.onReceive(bundle);
        } catch (RemoteException e) {
            app.getLogger().warn.logWithArg("Error returning long value to wrapper", e);
        }
    }

    public final void replyWithInt(BundleReceiver receiver, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("r", i);
        try {
            receiver.onReceive(bundle);
        } catch (RemoteException e) {
            app.getLogger().warn.logWithArg("Error returning int value to wrapper", e);
        }
    }

    public final void replyWithString(BundleReceiver receiver, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("r", str);
        try {
            receiver.onReceive(bundle);
        } catch (RemoteException e) {
            app.getLogger().warn.logWithArg("Error returning string value to wrapper", e);
        }
    }

    public final void replyWithBoolean(BundleReceiver receiver, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", z);
        try {
            receiver.onReceive(bundle);
        } catch (RemoteException e) {
            app.getLogger().warn.logWithArg("Error returning boolean value to wrapper", e);
        }
    }

    public final void replyWithBytes(BundleReceiver receiver, byte[] bArr) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bArr);
        try {
            receiver.onReceive(bundle);
        } catch (RemoteException e) {
            app.getLogger().warn.logWithArg("Error returning byte array to wrapper", e);
        }
    }

    /**
     * The bundle is passed through unchanged rather than wrapped under "r".
     */
    public final void replyWithBundle(BundleReceiver receiver, Bundle bundle) {
        try {
            receiver.onReceive(bundle);
        } catch (RemoteException e) {
            app.getLogger().warn.logWithArg("Error returning bundle value to wrapper", e);
        }
    }

    /**
     * The list is stored as a parcelable ArrayList under "r".
     */
    public final void replyWithBundleList(BundleReceiver receiver, ArrayList<Bundle> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        try {
            receiver.onReceive(bundle);
        } catch (RemoteException e) {
            app.getLogger().warn.logWithArg("Error returning bundle list to wrapper", e);
        }
    }

    @EnsuresNonNull("this.secureRandom")
    public final SecureRandom getSecureRandom() {
        checkInitialized();
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    @Override
    public final void onInitialized() {
        // Seeds the shared counter from a fresh SecureRandom and tries a second draw if the first
        // is 0. If both draws are 0, randomId stays 0 and nextRandomId uses its time-seeded
        // fallback.
        checkInitialized();
        SecureRandom secureRandom = new SecureRandom();
        long nextLong = secureRandom.nextLong();
        if (nextLong == 0) {
            nextLong = secureRandom.nextLong();
            if (nextLong == 0) {
                app.getLogger().warn.logMessage("Utils falling back to Random for random id");
            }
        }
        randomId.set(nextLong);
    }

    /**
     * BigInteger(1, bytes) reads the 16 bytes as an unsigned number, and %032x pads it to 32 hex
     * digits, so a leading zero byte still gives a 32-character string.
     */
    public final String generateRandomHex() {
        byte[] bArr = new byte[16];
        getSecureRandom().nextBytes(bArr);
        return String.format(Locale.US, "%032x", new BigInteger(1, bArr));
    }

    /**
     * Builds a new bundle from params; the input is not changed. A value that converts to null is
     * logged and left out. A null params yields an empty bundle.
     */
    public final Bundle sanitizeParams(Bundle params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (String str2 : params.keySet()) {
                Object value = sanitizeValue(str2, params.get(str2));
                if (value == null) {
                    app.getLogger().warnOnce.logWithArg("Param value can't be null", app.eventListenerHub.formatParamName(str2));
                } else {
                    putBundleValue(bundle, str2, value);
                }
            }
        }
        return bundle;
    }

    /**
     * "_ev" may hold up to 256 code points and is truncated with "..." when longer. Other internal
     * names allow 256 and custom names 100, and a string over the limit becomes null and is
     * dropped by sanitizeParams.
     */
    public final Object sanitizeValue(String paramName, Object value) {
        if ("_ev".equals(paramName)) {
            return convertValue(256, value, true, true);
        }
        return convertValue(isInternalName(paramName) ? 256 : 100, value, false, true);
    }

    /**
     * Arrays are never accepted for user properties. Only "_ldl" is truncated with "..." at its
     * 2048 limit; any other property over its limit converts to null.
     */
    public final Object convertUserPropertyValue(String str, Object obj) {
        boolean equals = "_ldl".equals(str);
        int maxLength = getUserPropertyValueMaxLength(str);
        if (equals) {
            return convertValue(maxLength, obj, true, false);
        }
        return convertValue(maxLength, obj, false, false);
    }

    /**
     * Applies in place the same sorted-order custom-parameter cap that filterEventParams uses,
     * removing the later custom keys and setting error 5 if no earlier error is present.
     */
    public final void truncateEventParams(EventData eventData, int maxParams) {
        int i2 = 0;
        for (String str : new TreeSet<>(eventData.params.keySet())) {
            if (isCustomParam(str)) {
                i2++;
                if (i2 > maxParams) {
                    String message = TextUtils2.newBuilderIntString("Event can't contain more than ", maxParams, " params").toString();
                    app.getLogger().errorOnce.logWithArgs(message,
                            app.eventListenerHub.formatName(eventData.name), app.eventListenerHub.formatParams(eventData.params));
                    setErrorIfUnset(eventData.params, 5);
                    eventData.params.remove(str);
                }
            }
        }
    }

    @EnsuresNonNull("this.apkVersion")
    public final int getApkVersion() {
        if (this.apkVersion == null) {
            this.apkVersion = ApiAvailability.getInstance().getApkVersion(this.app.context) / 1000;
        }
        return this.apkVersion;
    }

    /**
     * Returns null for an empty name and throws IllegalArgumentException for an invalid one.
     * Otherwise the copied params get "_o" set to param, and "_o" is allow-listed so the filter
     * never drops it. z additionally runs sanitizeParams.
     */
    public final ConsentRequest createEventInfo(String origin, String name, Bundle bundle, String param, long timestamp, boolean z, boolean z2) {
        ConsentRequest eventInfo = null;
        if (!TextUtils.isEmpty(name)) {
            if (validateEventName(name) != 0) {
                app.getLogger().error.logWithArg("Invalid conditional property event name", app.eventListenerHub.formatName(name));
                throw new IllegalArgumentException();
            }
            Bundle bundle2 = bundle != null ? new Bundle(bundle) : new Bundle();
            bundle2.putString("_o", param);
            Bundle filterEventParams = filterEventParams(origin, name, bundle2, Collections.singletonList("_o"), true);
            if (z) {
                filterEventParams = sanitizeParams(filterEventParams);
            }
            MainThreadGuard.ParcelUtils.checkNotNull(filterEventParams);
            eventInfo = new ConsentRequest(name, new EventParams(filterEventParams), param, timestamp);
        }
        return eventInfo;
    }

    /**
     * Adds r to any "_et" already present instead of replacing it, with a warning. For example,
     * 500 plus 1000 stores 1500.
     */
    public final void addEngagementTime(Bundle bundle, long r) {
        long j = bundle.getLong("_et");
        if (j != 0) {
            app.getLogger().warn.logWithArg("Params already contained engagement", j);
        } else {
            j = 0;
        }
        bundle.putLong("_et", r + j);
    }

    /**
     * Validates one bundle nested inside an array or bundle parameter, editing it in place. Errors
     * are recorded in this nested bundle, not in the parent. Deeper nesting is rejected with code
     * 22.
     */
    public final void validateNestedBundle(String origin, String name, String str3, Bundle bundle, List<String> list, boolean z) {
        if (bundle == null) {
            return;
        }
        int i = 0;
        for (String obj : new TreeSet<>(bundle.keySet())) {
            int validateUserProperty;
            if (list == null || !list.contains(obj)) {
                validateUserProperty = !z ? validateEventParamNameStrict(obj) : 0;
                if (validateUserProperty == 0) {
                    validateUserProperty = validateEventParamName(obj);
                }
            } else {
                validateUserProperty = 0;
            }
            // A bad name is recorded and removed, as in filterEventParams, then the loop moves on.
            if (validateUserProperty != 0) {
                recordDroppedParam(bundle, validateUserProperty, obj, validateUserProperty == 3 ? obj : null);
                bundle.remove(obj);
                continue;
            }
            // A Bundle, ArrayList or Parcelable[] inside an item is refused outright rather than
            // validated.
            if (isBundleLikeValue(bundle.get(obj))) {
                app.getLogger().warnOnce.logWithThreeArgs("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", name, str3, obj);
                validateUserProperty = 22;
            } else {
                validateUserProperty = validateEventParamValue(origin, name, obj, bundle.get(obj), bundle, list, z, false);
            }
            // A value error removes the key, except that "_ev" is kept. A valid key is kept when
            // it is internal or listed in ITEM_PARAM_NAMES; since i only grows from 0, every other
            // custom key gets error 23 and is removed.
            if (validateUserProperty != 0 && !"_ev".equals(obj)) {
                recordDroppedParam(bundle, validateUserProperty, obj, bundle.get(obj));
            } else {
                // Items may not carry custom parameters other than the allowed item parameters.
                if (!isCustomParam(obj) || arrayContains(obj, ParamNames.ITEM_PARAM_NAMES) || ++i <= 0) {
                    continue;
                }
                app.getLogger().errorOnce.logWithArgs("Item cannot contain custom parameters", app.eventListenerHub.formatName(name), app.eventListenerHub.formatParams(bundle));
                setErrorIfUnset(bundle, 23);
            }
            bundle.remove(obj);
        }
    }

    /**
     * Returns 0 when valid, 17 when an array was cut to 200 entries in bundle, and otherwise an
     * error code. z2 allows array and bundle values. For example, a Bundle value for an event
     * without array support returns 21 at once.
     */
    public final int validateEventParamValue(String origin, String eventName, String str3, Object obj, Bundle bundle, List<String> key, boolean z, boolean z2) {
        checkInitialized();
        int i = 0;
        if (isBundleLikeValue(obj)) {
            if (!z2) {
                return 21;
            }
            // Array values are allowed only for names listed in ARRAY_PARAM_NAMES (code 20). They
            // are also refused with 25 when the service is in use and its APK version is below
            // 200900.
            if (!arrayContains(str3, ParamNames.ARRAY_PARAM_NAMES)) {
                return 20;
            }
            MeasurementServiceClient serviceClient = app.getAppMeasurementState();
            serviceClient.checkInitialized();
            serviceClient.checkReady();
            if (serviceClient.shouldUseService() && serviceClient.app.getEventStore().getApkVersion() < 200900) {
                return 25;
            }
            boolean isArray = obj instanceof Parcelable[];
            int length;
            if (isArray) {
                length = ((Parcelable[]) obj).length;
            } else if (obj instanceof ArrayList) {
                length = ((ArrayList) obj).size();
            } else {
                length = 0;
            }
            // A 250-entry list is replaced in bundle by its first 200 entries, and the code
            // becomes 17. Validation then continues so that the elements are still checked.
            if (length > 200) {
                app.getLogger().warnOnce.logWithThreeArgs("Parameter array is too long; discarded. Value kind, name, array length", "param", str3, length);
                if (isArray) {
                    Parcelable[] parcelableArr = (Parcelable[]) obj;
                    if (parcelableArr.length > 200) {
                        bundle.putParcelableArray(str3, Arrays.copyOf(parcelableArr, 200));
                    }
                } else if (obj instanceof ArrayList) {
                    ArrayList arrayList = (ArrayList) obj;
                    if (arrayList.size() > 200) {
                        bundle.putParcelableArrayList(str3, new ArrayList(arrayList.subList(0, 200)));
                    }
                }
                i = 17;
            }
        }
        int length;
        // The && binds first, so an internal parameter name always gets 256. An internal event
        // name gets 256 only when LONG_PARAM_VALUES is on for origin; everything else gets 100.
        if (app.configReader.getBooleanFlag(origin, ConfigKeys.LONG_PARAM_VALUES) && isInternalName(eventName) || isInternalName(str3)) {
            length = 256;
        } else {
            length = 100;
        }
        // Scalars and short strings return here. Arrays and bundles fail this check because they
        // are not scalar or char-based, and so reach the nested checks below.
        if (isValueWithinLimit("param", str3, length, obj)) {
            return i;
        }
        // With arrays disallowed, a string that is too long and any other unsupported value both
        // give code 4.
        if (!z2) {
            return 4;
        }
        // Each nested Bundle is validated in place. One non-Bundle element in an array or list
        // rejects the whole value with code 4. A too-long string also ends at code 4 through the
        // final branch.
        if (obj instanceof Bundle) {
            validateNestedBundle(origin, eventName, str3, (Bundle) obj, key, z);
        } else if (obj instanceof Parcelable[]) {
            for (Parcelable parcelable : (Parcelable[]) obj) {
                if (parcelable instanceof Bundle) {
                    validateNestedBundle(origin, eventName, str3, (Bundle) parcelable, key, z);
                } else {
                    app.getLogger().warnOnce.logWithArgs("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), str3);
                    return 4;
                }
            }
        } else if (!(obj instanceof ArrayList)) {
            return 4;
        } else {
            for (Object next : (ArrayList) obj) {
                if (next instanceof Bundle) {
                    Bundle bundle2 = (Bundle) next;
                    validateNestedBundle(origin, eventName, str3, bundle2, key, z);
                } else {
                    app.getLogger().warnOnce.logWithArgs("All ArrayList elements must be of type Bundle. Value type, name", next != null ? next.getClass() : "null", str3);
                    return 4;
                }
            }
        }
        return i;
    }

    /**
     * Per-property length limits: 2048 for "_ldl", 256 for "_id", 100 for "_lgclid", and 36 for
     * every other name.
     */
    public final int getUserPropertyValueMaxLength(String name) {
        if ("_ldl".equals(name)) {
            return 2048;
        }
        if ("_id".equals(name)) {
            return 256;
        }
        if ("_lgclid".equals(name)) {
            return 100;
        }
        return 36;
    }

    /**
     * Copies only keys absent from bundle, so values already there win. The copy goes through the
     * event store's putBundleValue and its type rules.
     */
    public final void copyMissingParams(Bundle bundle, Bundle bundle2) {
        if (bundle2 != null) {
            for (String str : bundle2.keySet()) {
                if (!bundle.containsKey(str)) {
                    app.getEventStore().putBundleValue(bundle, str, bundle2.get(str));
                }
            }
        }
    }

    /**
     * Writes screen name, class and id when no "_sc" is present, or when z forces it. A null name
     * or class removes the matching key rather than leaving stale data. When screenInfo is null
     * and z is set, all three keys are cleared.
     */
    public static void putScreenParams(UploadRecord screenInfo, Bundle bundle, boolean z) {
        if (bundle != null && screenInfo != null) {
            if (!bundle.containsKey("_sc") || z) {
                String str = screenInfo.screenName;
                if (str != null) {
                    bundle.putString("_sn", str);
                } else {
                    bundle.remove("_sn");
                }
                str = screenInfo.screenClass;
                if (str != null) {
                    bundle.putString("_sc", str);
                } else {
                    bundle.remove("_sc");
                }
                bundle.putLong("_si", screenInfo.screenId);
            }
        } else if (bundle != null && screenInfo == null && z) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }

    public final boolean checkPermission(String permissionName) {
        checkInitialized();
        // 0 is PackageManager.PERMISSION_GRANTED. This also accepts a permission held by the
        // calling process in a binder call.
        if (PackageHelperProvider.getHelper(app.context).context.checkCallingOrSelfPermission(permissionName) == 0) {
            return true;
        }
        app.getLogger().debug.logWithArg("Permission not granted", permissionName);
        return false;
    }

    /**
     * The three container types that validateEventParamValue treats as array-like parameter
     * values.
     */
    public final boolean isBundleLikeValue(Object obj) {
        return obj instanceof Parcelable[] ||
                obj instanceof ArrayList || obj instanceof Bundle;
    }

    @Override
    public final boolean onInitialize() {
        return true;
    }
}
