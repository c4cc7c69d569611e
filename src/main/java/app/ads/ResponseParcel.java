/*
 * Immutable value object that carries a large set of request values and writes them into an
 * Android Parcel. The constructor stores each argument in a final field and wraps the two id lists
 * as read-only views. writeToParcel then emits every instance field under its own numeric field
 * id, in ascending id order, inside one outer header that beginHeader opens and finishHeader
 * closes. Fixed-size values get a hand-written header int. Strings, bundles, lists and nested
 * parcelables go through ParcelUtils helpers that take the id directly.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;


@ParametersAreNonnullByDefault
public final class ResponseParcel extends ParcelableBase {
    /**
     * Android looks up this static field by name when unmarshalling a Parcelable, so it must stay
     * public, static and named CREATOR. Rebuilding instances is left to ResponseParcelCreator.
     */
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new ResponseParcelCreator();
    public final int requestId;
    public final Bundle extras;
    public final AdRequestParams adView;
    public final AdSizeParcel adSize;
    public final String appId;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String mediation;
    public final String publisherId;
    public final String sessionId;
    public final AppSettings adFormat;
    public final Bundle mediationExtras;
    public final int adCount;
    public final List<String> testDeviceIds;
    /**
     * Built from the constructor's testIds argument, not from testDeviceIds. It is never null,
     * because a null argument becomes an empty list.
     */
    public final List<String> unmodifiableTestIds;
    public final Bundle customTargeting;
    public final boolean isTestMode;
    public final int orientation;
    public final int screenWidth;
    public final float density;
    public final String pageUrl;
    public final long timestamp;
    public final String contentUrl;
    /**
     * Built from the constructor's groupIds argument. A null argument becomes an empty list, so
     * this field is never null.
     */
    public final List<String> unmodifiableGroupIds;
    public final String placement;
    public final AdOptions requestInfo;
    public final long lastUpdate;
    public final String bundleId;
    public final float scale;
    public final boolean debugMode;
    public final int versionCode;
    public final int minWidth;
    public final boolean adLoaded;
    public final String mediaId;
    public final String locale;
    public final boolean isSecure;
    public final int attempt;
    public final Bundle extrasBundle;
    public final String requestUrl;
    public final AdConfigParcel adConfig;
    public final boolean allowPersonalized;
    public final Bundle auxExtras;
    public final String tagForChild;
    public final String sdkVersion;
    public final String appName;
    public final boolean isRewarded;
    /**
     * May be null, in which case writeToParcel omits id 53 entirely. Each element is unboxed to
     * int, so the list must not hold null entries.
     */
    public final List<Integer> adTypes;
    public final String cookieId;
    public final List<String> keywordList;
    public final int targetingId;
    public final boolean isMuted;
    public final boolean isFullscreen;
    public final boolean isTablet;
    public final ArrayList<String> keywords;
    public final String language;
    public final AdDescriptor adDescriptor;
    public final String mediationKey;
    public final Bundle bundle;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Fixed-size fields are written with a header int: field id in the low half, value size in bytes in the high half.
        int dest = ParcelUtils.beginHeader(parcel);
        // Worked example: 262145 is 4 << 16 (262144) plus 1, so it marks field id 1 with a 4-byte
        // value. The requestId int follows straight after it.
        parcel.writeInt(262145);
        parcel.writeInt(requestId);
        // Variable-length values pass their field id to a ParcelUtils helper in place of a
        // hand-built header int.
        ParcelUtils.writeBundle(parcel, 2, this.extras, false);
        // flags is handed through unchanged to every nested parcelable write.
        ParcelUtils.writeParcelable(parcel, 3, this.adView, flags, false);
        ParcelUtils.writeParcelable(parcel, 4, this.adSize, flags, false);
        ParcelUtils.writeString(parcel, 5, this.appId, false);
        ParcelUtils.writeParcelable(parcel, 6, this.applicationInfo, flags, false);
        ParcelUtils.writeParcelable(parcel, 7, this.packageInfo, flags, false);
        ParcelUtils.writeString(parcel, 8, this.mediation, false);
        ParcelUtils.writeString(parcel, 9, this.publisherId, false);
        ParcelUtils.writeString(parcel, 10, this.sessionId, false);
        ParcelUtils.writeParcelable(parcel, 11, this.adFormat, flags, false);
        ParcelUtils.writeBundle(parcel, 12, this.mediationExtras, false);
        // 262157 is 262144 plus 13: id 13 with four bytes for adCount.
        parcel.writeInt(262157);
        parcel.writeInt(this.adCount);
        ParcelUtils.writeStringList(parcel, 14, this.testDeviceIds, false);
        ParcelUtils.writeBundle(parcel, 15, this.customTargeting, false);
        parcel.writeInt(262160);
        // Booleans travel as a 4-byte int, 1 for true and 0 for false, here under id 16 (262144 +
        // 16).
        parcel.writeInt(this.isTestMode ? 1 : 0);
        parcel.writeInt(262162);
        parcel.writeInt(orientation);
        parcel.writeInt(262163);
        parcel.writeInt(screenWidth);
        parcel.writeInt(262164);
        // The float also takes four bytes, so its header 262164 has the same form as an int's: 4
        // << 16 plus id 20.
        parcel.writeFloat(density);
        ParcelUtils.writeString(parcel, 21, this.pageUrl, false);
        // 524313 is 8 << 16 (524288) plus 25, which gives id 25 with an 8-byte long for timestamp.
        // 524319 below marks id 31 for lastUpdate in the same way.
        parcel.writeInt(524313);
        parcel.writeLong(timestamp);
        ParcelUtils.writeString(parcel, 26, this.contentUrl, false);
        // unmodifiableGroupIds here and unmodifiableTestIds under id 30 are never null, so both
        // reach writeStringList as lists, empty at worst.
        ParcelUtils.writeStringList(parcel, 27, this.unmodifiableGroupIds, false);
        ParcelUtils.writeString(parcel, 28, this.placement, false);
        ParcelUtils.writeParcelable(parcel, 29, this.requestInfo, flags, false);
        ParcelUtils.writeStringList(parcel, 30, this.unmodifiableTestIds, false);
        parcel.writeInt(524319);
        parcel.writeLong(lastUpdate);
        ParcelUtils.writeString(parcel, 33, this.bundleId, false);
        // 262178 is 262144 plus 34: the float scale under id 34, followed by ids 35 to 37 for
        // versionCode, minWidth and adLoaded.
        parcel.writeInt(262178);
        parcel.writeFloat(scale);
        parcel.writeInt(262179);
        parcel.writeInt(versionCode);
        parcel.writeInt(262180);
        parcel.writeInt(minWidth);
        parcel.writeInt(262181);
        parcel.writeInt(adLoaded ? 1 : 0);
        ParcelUtils.writeString(parcel, 39, this.mediaId, false);
        // debugMode is declared before versionCode but is written under id 40, after mediaId at
        // 39. Position in this stream follows the id, not the field order, so a new field must be
        // slotted in by its id.
        parcel.writeInt(262184);
        parcel.writeInt(this.debugMode ? 1 : 0);
        ParcelUtils.writeString(parcel, 41, this.locale, false);
        parcel.writeInt(262186);
        parcel.writeInt(isSecure ? 1 : 0);
        parcel.writeInt(262187);
        parcel.writeInt(attempt);
        ParcelUtils.writeBundle(parcel, 44, this.extrasBundle, false);
        ParcelUtils.writeString(parcel, 45, this.requestUrl, false);
        ParcelUtils.writeParcelable(parcel, 46, this.adConfig, flags, false);
        parcel.writeInt(262191);
        parcel.writeInt(allowPersonalized ? 1 : 0);
        ParcelUtils.writeBundle(parcel, 48, this.auxExtras, false);
        ParcelUtils.writeString(parcel, 49, this.tagForChild, false);
        ParcelUtils.writeString(parcel, 50, this.sdkVersion, false);
        ParcelUtils.writeString(parcel, 51, this.appName, false);
        parcel.writeInt(262196);
        parcel.writeInt(this.isRewarded ? 1 : 0);
        // A null adTypes writes nothing for id 53, not even a header, so the field is absent
        // rather than empty.
        if (this.adTypes != null) {
            // beginListHeader opens the header for id 53 and returns a position that finishHeader
            // takes back after the elements, as dest does for the whole object.
            int start = ParcelUtils.beginListHeader(parcel, 53);
            int size = this.adTypes.size();
            // The count goes first. For adTypes [3, 7], the body written here is 2, 3, 7.
            parcel.writeInt(size);

            for (int index = 0; index < size; ++index) {
                int value = this.adTypes.get(index);
                parcel.writeInt(value);
            }

            ParcelUtils.finishHeader(parcel, start);
        }

        ParcelUtils.writeString(parcel, 54, this.cookieId, false);
        ParcelUtils.writeStringList(parcel, 55, this.keywordList, false);
        // 262200 through 262203 are ids 56 to 59, each with a 4-byte int: targetingId, then
        // isMuted, isFullscreen and isTablet.
        parcel.writeInt(262200);
        parcel.writeInt(targetingId);
        parcel.writeInt(262201);
        parcel.writeInt(isMuted ? 1 : 0);
        parcel.writeInt(262202);
        parcel.writeInt(isFullscreen ? 1 : 0);
        parcel.writeInt(262203);
        parcel.writeInt(isTablet ? 1 : 0);
        ParcelUtils.writeStringList(parcel, 60, this.keywords, false);
        ParcelUtils.writeString(parcel, 61, this.language, false);
        // Id 63 follows 61 directly. Nothing is written under 62.
        ParcelUtils.writeParcelable(parcel, 63, this.adDescriptor, flags, false);
        ParcelUtils.writeString(parcel, 64, this.mediationKey, false);
        ParcelUtils.writeBundle(parcel, 65, this.bundle, false);
        // Must run after the last field is written, because it closes the header that beginHeader
        // opened at the top using the position it returned.
        ParcelUtils.finishHeader(parcel, dest);
    }

    /**
     * Stores each argument as given, with no copy. The Bundles, testDeviceIds, keywordList,
     * keywords and adTypes therefore stay shared with the caller, and only groupIds and testIds
     * are wrapped.
     */
    public ResponseParcel(
            int requestId, Bundle extras, AdRequestParams adView, AdSizeParcel adSize, String appId,
            ApplicationInfo applicationInfo, PackageInfo packageInfo, String mediation, String publisherId, String sessionId,
            AppSettings adFormat, Bundle mediationExtras, int adCount, List<String> testDeviceIds, Bundle customTargeting,
            boolean isTestMode, int orientation, int screenWidth, float density, String pageUrl, long timestamp,
            String contentUrl, List<String> groupIds, String placement, AdOptions requestInfo, List<String> testIds,
            long lastUpdate, String bundleId, float scale, boolean debugMode, int versionCode, int minWidth,
            boolean adLoaded, String mediaId, String locale, boolean isSecure, int attempt, Bundle extrasBundle,
            String requestUrl, AdConfigParcel adConfig, boolean allowPersonalized, Bundle auxExtras, String tagForChild, String sdkVersion,
            String appName, boolean isRewarded, List<Integer> adTypes, String cookieId, List<String> keywordList,
            int targetingId, boolean isMuted, boolean isFullscreen, boolean isTablet, ArrayList<String> keywords,
            String language, AdDescriptor adDescriptor, String mediationKey, Bundle bundle
    ) {
        this.requestId = requestId;
        this.extras = extras;
        this.adView = adView;
        this.adSize = adSize;
        this.appId = appId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.mediation = mediation;
        this.publisherId = publisherId;
        this.sessionId = sessionId;
        this.adFormat = adFormat;
        this.mediationExtras = mediationExtras;
        this.adCount = adCount;
        this.testDeviceIds = testDeviceIds;
        // Collections.unmodifiableList is a read-only view, so later changes the caller makes to
        // testIds still show through. A null testIds becomes the shared empty list.
        this.unmodifiableTestIds = (testIds == null)
                ? Collections.emptyList()
                : Collections.unmodifiableList(testIds);
        this.customTargeting = customTargeting;
        this.isTestMode = isTestMode;
        this.orientation = orientation;
        this.screenWidth = screenWidth;
        this.density = density;
        this.pageUrl = pageUrl;
        this.timestamp = timestamp;
        this.contentUrl = contentUrl;
        // Same rule as testIds: null becomes an empty list, and anything else becomes a read-only
        // view. The result is written under id 27.
        this.unmodifiableGroupIds = (groupIds == null)
                ? Collections.emptyList()
                : Collections.unmodifiableList(groupIds);
        this.placement = placement;
        this.requestInfo = requestInfo;
        this.lastUpdate = lastUpdate;
        this.bundleId = bundleId;
        this.scale = scale;
        this.debugMode = debugMode;
        this.versionCode = versionCode;
        this.minWidth = minWidth;
        this.adLoaded = adLoaded;
        this.mediaId = mediaId;
        this.locale = locale;
        this.isSecure = isSecure;
        this.attempt = attempt;
        this.extrasBundle = extrasBundle;
        this.requestUrl = requestUrl;
        this.adConfig = adConfig;
        this.allowPersonalized = allowPersonalized;
        this.auxExtras = auxExtras;
        this.tagForChild = tagForChild;
        this.sdkVersion = sdkVersion;
        this.appName = appName;
        this.isRewarded = isRewarded;
        this.adTypes = adTypes;
        this.cookieId = cookieId;
        this.keywordList = keywordList;
        this.targetingId = targetingId;
        this.isMuted = isMuted;
        this.isFullscreen = isFullscreen;
        this.isTablet = isTablet;
        this.keywords = keywords;
        this.language = language;
        this.adDescriptor = adDescriptor;
        this.mediationKey = mediationKey;
        this.bundle = bundle;

    }
}
