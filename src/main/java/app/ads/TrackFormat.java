/*
 * Media-format value built once from an AdRequestBuilder2, with builder sentinels of -1 replaced
 * by defaults. Every field is set in the constructor except hashCodeCache, which hashCode fills
 * lazily. equals reads that cache to reject mismatches early. equals compares every field except
 * encoding and roleFlags, while hashCode mixes only a subset, so equal formats always hash the
 * same. initDataEquals compares the byte-array list by content, and toString prints a fixed
 * selection of fields.
 */
package app.ads;

import util.text.TextUtils2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TrackFormat {
  public final int                             accessibilityFlags;
  public final int                             bitrate;
  public final int                             channelCount;
  public final int                             cryptoType;
  public final String                          codecs;
  public final ColorInfo                 colorInfo;
  public final long                            subsampleOffsetUs;
  public final ElementArray                  drmInitData;
  public final int                             encoderDelay;
  public final int                             encoderPadding;
  /**
   * Derived rather than copied: sampleRate when that is not -1, otherwise channelCount.
   */
  public final int                             encoding;
  public final float                           frameRate;
  public final int                             height;
  /**
   * Zero means "not computed yet"; a real hash that happens to be 0 is recomputed on every call.
   */
  public int                                   hashCodeCache;
  public final String                          id;
  /**
   * Never null after construction, because a null builder list becomes an empty list.
   */
  public final List<byte[]>                    initData;
  public final String                          label;
  public final String                          language;
  public final String                          containerMime;
  public final SortedItemSet                   metadata;
  public final int                             maxOutputChannels;
  public final float                           pixelAspectRatio;
  public final byte[]                          projectionData;
  /**
   * The builder's sequence value, except that 0 becomes 1 when metadata is present.
   */
  public final int                             hashSeedFlag;
  public final int                             roleFlags;
  public final int                             rotationDegrees;
  public final int                             sampleRate;
  public final String                          sampleMime;
  public final int                             sampleOffset;
  public final int                             selectionFlags;
  public final int                             stereoMode;
  public final int                             width;

  static {
    BuildInfo.checkNotNull(null);
    Collections.emptyList();
    int compared = 1.0F > -1.0F ? 1 : 1.0F == -1.0F ? 0 : -1;
  }

  public TrackFormat(AdRequestBuilder2 builder) {
    this.id = builder.requestId;
    this.label = builder.adUnitId;
    this.selectionFlags = builder.orientation;
    this.roleFlags = 0;
    this.language = BuildInfo.checkNotNull(builder.sessionId);
    int read = builder.anchorIndex;
    this.channelCount = read;
    int parseByte = builder.scale;
    this.sampleRate = parseByte;
    // For example, scale -1 with anchorIndex 3 gives sampleRate -1 and encoding 3, while scale
    // 44100 gives encoding 44100.
    this.encoding = (parseByte != -1 ? parseByte : read);
    this.containerMime = builder.contentUrl;
    this.drmInitData = builder.trackingInfo;
    this.sampleMime = builder.targetName;
    this.codecs = builder.mediationName;
    this.bitrate = builder.timeoutMillis;
    List list = builder.keywords;
    if (list == null) {
      list = Collections.emptyList();
    }
    this.initData = list;
    // Must be assigned before the last statement, which reads this field to derive hashSeedFlag.
    this.metadata = builder.location;
    this.subsampleOffsetUs = builder.expiryTime;
    this.width = builder.flags;
    this.height = builder.widthPixels;
    this.frameRate = builder.density;
    int r = builder.importance;
    int i = 0;
    // A builder importance of -1 is stored as rotationDegrees 0, so -1 never reaches the field.
    if (r == -1) {
      r = 0;
    }
    this.rotationDegrees = r;
    float f = builder.alpha;
    // An alpha of -1.0 becomes a pixel aspect ratio of 1.0; every other value, including 0, is
    // kept as given.
    if (f == -1.0F) {
      f = 1.0F;
    }
    this.pixelAspectRatio = f;
    this.projectionData = builder.payload;
    this.stereoMode = builder.priority;
    this.colorInfo = builder.metadata;
    this.cryptoType = builder.maxAttempts;
    this.encoderDelay = builder.heightPixels;
    this.encoderPadding = builder.retryCount;
    r = builder.colorMode;
    if (r == -1) {
      r = 0;
    }
    this.accessibilityFlags = r;
    r = builder.rotation;
    // The variable i still holds 0 from its declaration, so a rotation of -1 yields sampleOffset
    // 0.
    if (r != -1) {
      i = r;
    }
    this.sampleOffset = i;
    r = builder.offset;
    this.maxOutputChannels = r;
    i = builder.sequence;
    // For example, sequence 0 with non-null metadata gives 1, sequence 0 with null metadata gives
    // 0, and sequence 5 stays 5.
    this.hashSeedFlag = ((i == 0) && (metadata != null)) ? 1 : i;
  }

  /**
   * Lists of different lengths are unequal at once; otherwise the byte arrays are compared
   * pairwise by content, in order, so reordered entries count as different.
   */
  public final boolean initDataEquals(TrackFormat format) {
    if (this.initData.size() != format.initData.size()) {
      return false;
    }
    for (int i = 0; i < this.initData.size(); i++) {
      if (!Arrays.equals((byte[])this.initData.get(i), (byte[])format.initData.get(i))) {
        return false;
      }
    }
    return true;
  }
  
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // The exact-class test means a different runtime class never compares equal, even if all its
    // fields match.
    if (TrackFormat.class != obj.getClass()) {
      return false;
    }
    TrackFormat format = (TrackFormat)obj;
    int i = this.hashCodeCache;
    // Equal objects always have equal hashes, so two computed caches that differ prove inequality
    // without checking any field.
    if ((i != 0) && (format.hashCodeCache != 0) && (i != format.hashCodeCache)) {
      return false;
    }
    // Cheap primitive comparisons run before string and array comparisons. encoding needs no check
    // of its own, because it is derived from sampleRate and channelCount, which are both compared.
    if (this.selectionFlags != format.selectionFlags) {
      return false;
    }
    if (this.channelCount != format.channelCount) {
      return false;
    }
    if (this.sampleRate != format.sampleRate) {
      return false;
    }
    if (this.bitrate != format.bitrate) {
      return false;
    }
    if (this.subsampleOffsetUs != format.subsampleOffsetUs) {
      return false;
    }
    if (this.width != format.width) {
      return false;
    }
    if (this.height != format.height) {
      return false;
    }
    if (this.rotationDegrees != format.rotationDegrees) {
      return false;
    }
    if (this.stereoMode != format.stereoMode) {
      return false;
    }
    if (this.cryptoType != format.cryptoType) {
      return false;
    }
    if (this.encoderDelay != format.encoderDelay) {
      return false;
    }
    if (encoderPadding != format.encoderPadding) {
      return false;
    }
    if (this.accessibilityFlags != format.accessibilityFlags) {
      return false;
    }
    if (this.sampleOffset != format.sampleOffset) {
      return false;
    }
    if (maxOutputChannels != format.maxOutputChannels) {
      return false;
    }
    if (hashSeedFlag != format.hashSeedFlag) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // floatToIntBits values used in hashCode.
    if (Float.compare(this.frameRate, format.frameRate) != 0) {
      return false;
    }
    if (Float.compare(this.pixelAspectRatio, format.pixelAspectRatio) != 0) {
      return false;
    }
    if (!BuildInfo.areEqual(this.id, format.id)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.label, format.label)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.containerMime, format.containerMime)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.sampleMime, format.sampleMime)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.codecs, format.codecs)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.language, format.language)) {
      return false;
    }
    // projectionData is compared by content, so two distinct arrays with the same bytes are equal;
    // two null arrays are also equal.
    if (!Arrays.equals(this.projectionData, format.projectionData)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.drmInitData, format.drmInitData)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.colorInfo, format.colorInfo)) {
      return false;
    }
    if (!BuildInfo.areEqual(this.metadata, format.metadata)) {
      return false;
    }
    // initData is compared last, because its element-by-element loop is the most expensive check.
    return initDataEquals(format);
  }
  
  public final int hashCode() {
    int result;
    // A cached non-zero value is returned at once and no field is read again.
    if (this.hashCodeCache != 0) {
      result = this.hashCodeCache;
    }
    else {
      int result1 = 0;
      if (this.id == null) {
        result = 0;
      } else {
        result = this.id.hashCode();
      }
      // 527 is 17 × 31, the seed for the usual multiply-by-31 chain; a null field adds 0 at its
      // step.
      int i = result + 527;
      if (this.label == null) {
        result = 0;
      } else {
        result = this.label.hashCode();
      }
      int j = (i * 31 + result) * 31;
      if (this.language == null) {
        result = 0;
      } else {
        result = this.language.hashCode();
      }
      i = ((((((j + result) * 31 + this.selectionFlags) * 31) + this.roleFlags) * 31 + this.channelCount) * 31 + this.sampleRate) * 31;
      if (this.containerMime == null) {
        result = 0;
      } else {
        result = this.containerMime.hashCode();
      }
      j = (i + result) * 31;
      if (this.drmInitData == null) {
        result = 0;
      } else {
        result = this.drmInitData.hashCode();
      }
      i = (j + result) * 31;
      if (this.sampleMime == null) {
        result = 0;
      } else {
        result = this.sampleMime.hashCode();
      }
      j = (i + result) * 31;
      if (this.codecs != null) {
        result1 = this.codecs.hashCode();
      }
      // The long subsampleOffsetUs keeps only its low 32 bits through the int cast.
      // projectionData, colorInfo, metadata and initData are left out of the hash, and equals
      // still checks them, so equal formats still hash alike.
      result = (((((((((((((((j + result1) * 31 + this.bitrate) * 31 + (int)this.subsampleOffsetUs) * 31 + this.width) * 31 + this.height) * 31 + Float.floatToIntBits(this.frameRate)) * 31 + this.rotationDegrees) * 31 + Float.floatToIntBits(this.pixelAspectRatio)) * 31 + this.stereoMode) * 31 + this.cryptoType) * 31 + this.encoderDelay) * 31 + this.encoderPadding) * 31 + this.accessibilityFlags) * 31 + this.sampleOffset) * 31 + this.maxOutputChannels) * 31 + this.hashSeedFlag;
      this.hashCodeCache = result;
    }
    return result;
  }

  /**
   * Output shape: Format(id, label, containerMime, sampleMime, codecs, encoding, language, [width,
   * height, frameRate], [cryptoType, encoderDelay]).
   */
  public final String toString() {
    String str1 = this.id;
    String str2 = this.label;
    String str3 = this.sampleMime;
    String str4 = this.codecs;
    String str5 = this.containerMime;
    int i = this.encoding;
    String str6 = this.language;
    int j = this.width;
    int k = this.height;
    float f = this.frameRate;
    int m = this.cryptoType;
    int n = this.encoderDelay;

    // The capacity is an estimate: 104 characters for the fixed text and numbers, plus each
    // string's printed length, where null prints as "null" (4 characters). The builder grows if
    // the estimate falls short.
    int size = String.valueOf(str1).length() + 104 + String.valueOf(str2).length() + String.valueOf(str3).length() + String.valueOf(str4).length() + String.valueOf(str5).length() + String.valueOf(str6).length();
    StringBuilder localStringBuilder = new StringBuilder(size);
    TextUtils2.appendFourTo(localStringBuilder, "Format(", str1, ", ", str2);
    TextUtils2.appendFourTo(localStringBuilder, ", ", str5, ", ", str3);
    localStringBuilder.append(", ");
    localStringBuilder.append(str4);
    localStringBuilder.append(", ");
    localStringBuilder.append(i);
    localStringBuilder.append(", ");
    localStringBuilder.append(str6);
    localStringBuilder.append(", [");
    localStringBuilder.append(j);
    localStringBuilder.append(", ");
    localStringBuilder.append(k);
    localStringBuilder.append(", ");
    localStringBuilder.append(f);
    localStringBuilder.append("], [");
    localStringBuilder.append(m);
    localStringBuilder.append(", ");
    localStringBuilder.append(n);
    localStringBuilder.append("])");
    return localStringBuilder.toString();
  }
}
