/*
 * Immutable, parcelable set of the settings for one ad request: identifiers, timeouts, test and
 * debug switches, targeting, location, page and content context, size, refresh rate and placement.
 * The full constructor copies arguments into public final fields and replaces only a null extras,
 * options or category list with an empty one; the no-arg constructor fills defaults through it.
 * equals and hashCode cover the same 23 fields and leave adSize out. writeToParcel writes all 24
 * fields as numbered entries inside a block opened by beginHeader and closed by endHeader.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ThreadUtils;

public final class AdRequestParams extends ParcelableBase {
  public static final Parcelable.Creator<AdRequestParams> CREATOR = new AdResponseParcelCreator();
  public final int requestId;
  @Deprecated
  public final long timeoutMillis;
  public final Bundle extras;
  @Deprecated
  public final int retryCount;
  public final List<String> tags;
  public final boolean isTest;
  public final int priority;
  public final boolean isDebug;
  public final String adUnit;
  /**
   * Holds the targeting object passed in as clientTargeting; the device position passed as
   * location is stored in geoLocation instead.
   */
  public final AdTargeting location;
  public final Location geoLocation;
  public final String pageUrl;
  public final Bundle options;
  public final Bundle metadata;
  public final List<String> keywords;
  public final String contentType;
  public final String language;
  @Deprecated
  public final boolean isPersonalized;
  public final ParcelableStrings adSize;
  public final int maxAdsCount;
  public final String userAgent;
  public final List<String> categories;
  public final int refreshRate;
  public final String placement;
  /**
   * An empty request: no targeting, keywords or extras; the numeric settings unset (-1), except
   * the request id (0) and a 60 s refresh rate.
   */
  public AdRequestParams() {
    this(0, -1L, new Bundle(), -1, new ArrayList<String>(), false, -1, false, null, null, null, null, new Bundle(), new Bundle(), new ArrayList<String>(), null, null, false, null, -1, null, new ArrayList<String>(), 60000, null);
  }

  /**
   * Stores each argument as given, in field order. tags, metadata and keywords may stay null, but
   * extras and options become fresh empty Bundles and categories an empty list when null, so those
   * three fields are never null.
   */
  public AdRequestParams(int requestId, long timeoutMillis, Bundle extras, int retryCount, List<String> tags, boolean isTest, int priority, boolean isDebug, String adUnit, AdTargeting clientTargeting, Location location, String pageUrl, Bundle options, Bundle metadata, List<String> keywords, String contentType, String language, boolean isPersonalized, ParcelableStrings adSize, int maxAdsCount, String userAgent, List<String> categoryList, int refreshRate, String placement) {
    List<String> categories;
    this.requestId = requestId;
    this.timeoutMillis = timeoutMillis;
    this.extras = extras == null ? new Bundle() : extras;
    this.retryCount = retryCount;
    this.tags = tags;
    this.isTest = isTest;
    this.priority = priority;
    this.isDebug = isDebug;
    this.adUnit = adUnit;
    this.location = clientTargeting;
    this.geoLocation = location;
    this.pageUrl = pageUrl;
    this.options = options == null ? new Bundle() : options;
    this.metadata = metadata;
    this.keywords = keywords;
    this.contentType = contentType;
    this.language = language;
    this.isPersonalized = isPersonalized;
    this.adSize = adSize;
    this.maxAdsCount = maxAdsCount;
    this.userAgent = userAgent;
    // Example: a null categoryList leaves categories as a new empty ArrayList. A non-null list is
    // kept as the same reference, so later changes the caller makes to it show through this
    // object.
    if (categoryList == null) {
      categories = new ArrayList<String>();
    }
    else {
      categories = categoryList;
    }
    this.categories = categories;
    this.refreshRate = refreshRate;
    this.placement = placement;
  }
  /**
   * Returns false for null or any other type. The chain checks fields in declaration order and
   * stops at the first mismatch. Bundles go through ThreadUtils.bundlesEqual and other objects
   * through ParcelUtils.valuesEqual. adSize is never compared, so two requests that differ only in
   * size are equal.
   */
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AdRequestParams)) {
      return false;
    }
    AdRequestParams playerRequest = (AdRequestParams)obj;
    return this.requestId == playerRequest.requestId && this.timeoutMillis == playerRequest.timeoutMillis && ThreadUtils.bundlesEqual(this.extras, playerRequest.extras) && this.retryCount == playerRequest.retryCount && MainThreadGuard.ParcelUtils.valuesEqual(this.tags, playerRequest.tags) && this.isTest == playerRequest.isTest && this.priority == playerRequest.priority && this.isDebug == playerRequest.isDebug && MainThreadGuard.ParcelUtils.valuesEqual(this.adUnit, playerRequest.adUnit) && MainThreadGuard.ParcelUtils.valuesEqual(this.location, playerRequest.location) && MainThreadGuard.ParcelUtils.valuesEqual(this.geoLocation, playerRequest.geoLocation) && MainThreadGuard.ParcelUtils.valuesEqual(this.pageUrl, playerRequest.pageUrl) && ThreadUtils.bundlesEqual(this.options, playerRequest.options) && ThreadUtils.bundlesEqual(this.metadata, playerRequest.metadata) && MainThreadGuard.ParcelUtils.valuesEqual(this.keywords, playerRequest.keywords) && MainThreadGuard.ParcelUtils.valuesEqual(this.contentType, playerRequest.contentType) && MainThreadGuard.ParcelUtils.valuesEqual(this.language, playerRequest.language) && this.isPersonalized == playerRequest.isPersonalized && this.maxAdsCount == playerRequest.maxAdsCount && MainThreadGuard.ParcelUtils.valuesEqual(this.userAgent, playerRequest.userAgent) && MainThreadGuard.ParcelUtils.valuesEqual(this.categories, playerRequest.categories) && this.refreshRate == playerRequest.refreshRate && MainThreadGuard.ParcelUtils.valuesEqual(this.placement, playerRequest.placement);
  }
  /**
   * Boxes the same 23 values that equals compares into one array for Arrays.hashCode. adSize is
   * left out here as well, so requests that equals treats as equal get the same hash from the
   * fields it checks.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.requestId, this.timeoutMillis, this.extras, this.retryCount, this.tags, this.isTest, this.priority, this.isDebug, this.adUnit, this.location, this.geoLocation, this.pageUrl, this.options, this.metadata, this.keywords, this.contentType, this.language, this.isPersonalized, this.maxAdsCount, this.userAgent, this.categories, this.refreshRate, this.placement});
  }
  /**
   * Writes fields in ascending field number, 1 to 24. The value returned by beginHeader is handed
   * to endHeader, so these two calls must enclose every field write.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int beginHeader = MainThreadGuard.ParcelUtils.beginHeader(parcel);
    int requestId = this.requestId;
    // Primitive fields are written inline as a header int followed by the value. The header ints
    // and the field numbers passed to the helpers fix each field's identity in the parcel, so
    // reordering or renumbering changes the written format.
    parcel.writeInt(262145);
    parcel.writeInt(requestId);
    long timeoutMillis = this.timeoutMillis;
    parcel.writeInt(524290);
    parcel.writeLong(timeoutMillis);
    // Object fields go through ParcelUtils helpers that take the field number, here 3 for extras.
    MainThreadGuard.ParcelUtils.writeBundle(parcel, 3, this.extras, false);
    int retryCount = this.retryCount;
    parcel.writeInt(262148);
    parcel.writeInt(retryCount);
    MainThreadGuard.ParcelUtils.writeStringList(parcel, 5, this.tags, false);
    boolean isTest = this.isTest;
    parcel.writeInt(262150);
    // Booleans are written as the int 1 or 0.
    parcel.writeInt(isTest ? 1 : 0);
    int priority = this.priority;
    parcel.writeInt(262151);
    parcel.writeInt(priority);
    boolean isDebug = this.isDebug;
    parcel.writeInt(262152);
    parcel.writeInt(isDebug ? 1 : 0);
    MainThreadGuard.ParcelUtils.writeString(parcel, 9, this.adUnit, false);
    // The caller's flags are passed on to nested parcelables.
    MainThreadGuard.ParcelUtils.writeParcelable(parcel, 10, this.location, flags, false);
    MainThreadGuard.ParcelUtils.writeParcelable(parcel, 11, this.geoLocation, flags, false);
    MainThreadGuard.ParcelUtils.writeString(parcel, 12, this.pageUrl, false);
    MainThreadGuard.ParcelUtils.writeBundle(parcel, 13, this.options, false);
    MainThreadGuard.ParcelUtils.writeBundle(parcel, 14, this.metadata, false);
    MainThreadGuard.ParcelUtils.writeStringList(parcel, 15, this.keywords, false);
    MainThreadGuard.ParcelUtils.writeString(parcel, 16, this.contentType, false);
    MainThreadGuard.ParcelUtils.writeString(parcel, 17, this.language, false);
    boolean isPersonalized = this.isPersonalized;
    parcel.writeInt(262162);
    parcel.writeInt(isPersonalized ? 1 : 0);
    // adSize is written as field 19 even though equals and hashCode ignore it.
    MainThreadGuard.ParcelUtils.writeParcelable(parcel, 19, this.adSize, flags, false);
    int maxAdsCount = this.maxAdsCount;
    parcel.writeInt(262164);
    parcel.writeInt(maxAdsCount);
    MainThreadGuard.ParcelUtils.writeString(parcel, 21, this.userAgent, false);
    MainThreadGuard.ParcelUtils.writeStringList(parcel, 22, this.categories, false);
    int refreshRate = this.refreshRate;
    parcel.writeInt(262167);
    parcel.writeInt(refreshRate);
    MainThreadGuard.ParcelUtils.writeString(parcel, 24, this.placement, false);
    MainThreadGuard.ParcelUtils.endHeader(parcel, beginHeader);
  }
}
