/*
 * Parcelable cache settings: a format taken from AdFormat, a capacity, a maximum age, a maximum
 * entry count, a directory string, and an eviction level of 1, 2 or 3 along with its zero-based
 * index. One constructor takes raw ordinals and indexes; the other takes a format and an eviction
 * strategy name. writeToParcel writes the seven primitive and string fields in a fixed order and
 * leaves out the context and the derived format and level.
 */
package app.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;


import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CacheConfig extends ParcelableBase {

  public static final Parcelable.Creator<CacheConfig> CREATOR = new CacheConfigCreator();
  public final int flags;
  public final String cacheDir;
  public final int levelIndex;
  public final int maxAgeSeconds;
  public final int maxEntries;
  public final int policyOrdinal;
  public final AdFormat[] policies;
  public final int capacity;
  public final int[] defaultLevels;
  public final int level;
  public final int[] levels;
  @Nullable
  public final Context context;
  public final AdFormat policy;

  /**
   * Ordinals and indexes are used directly as array indexes. policyOrdinal must lie within
   * AdFormat.values() and levelIndex within 0 to 2, or an ArrayIndexOutOfBoundsException is
   * thrown; levelIndex 1, for example, gives level 2.
   */
  public CacheConfig(int policyOrdinal, int capacity, int maxAgeSeconds, int maxEntries, String cacheDir, int levelIndex, int flags) {
    this.policies = AdFormat.values();
    this.levels = new int[]{1, 2, 3};
    this.defaultLevels = new int[]{1};
    this.context = null;
    this.policyOrdinal = policyOrdinal;
    this.policy = this.policies[policyOrdinal];
    this.capacity = capacity;
    this.maxAgeSeconds = maxAgeSeconds;
    this.maxEntries = maxEntries;
    this.cacheDir = cacheDir;
    this.levelIndex = levelIndex;
    this.level = this.levels[levelIndex];
    // Because defaultLevels has one element, any flags value other than 0 throws on the lookup
    // below.
    this.flags = flags;
    // Looked up only to validate the flags index.
    int defaultLevel = this.defaultLevels[flags];
  }

  @Override
  public void writeToParcel(Parcel dest, int writeFlags) {
    int header = ParcelUtils.writeHeader(dest);
    int policyOrdinal = this.policyOrdinal;
    dest.writeInt(262145);
    dest.writeInt(policyOrdinal);
    int capacity = this.capacity;
    dest.writeInt(262146);
    dest.writeInt(capacity);
    int maxAgeSeconds = this.maxAgeSeconds;
    dest.writeInt(262147);
    dest.writeInt(maxAgeSeconds);
    int maxEntries = this.maxEntries;
    dest.writeInt(262148);
    dest.writeInt(maxEntries);
    ParcelUtils.writeString(dest, 5, this.cacheDir, false);
    int levelIndex = this.levelIndex;
    dest.writeInt(262150);
    dest.writeInt(levelIndex);
    int flags = this.flags;
    dest.writeInt(262151);
    dest.writeInt(flags);
    ParcelUtils.finishHeader(dest, header);
  }

  /**
   * Maps evictionStrategy to a level: "oldest" gives 1, "lru" gives 2, "lfu" gives 3, and anything
   * else, null included, falls back to 2. levelIndex is then level minus one, which matches the
   * other constructor, and flags is always 0.
   */
  public CacheConfig(@Nullable Context context, AdFormat policy, int capacity, int maximumCacheDuration, int maximumCacheSize, String cacheDir, String evictionStrategy, String trigger) {
    this.policies = AdFormat.values();
    this.levels = new int[]{1, 2, 3};
    this.defaultLevels = new int[]{1};
    this.context = context;
    this.policyOrdinal = policy.ordinal();
    this.policy = policy;
    this.capacity = capacity;
    this.maxAgeSeconds = maximumCacheDuration;
    this.maxEntries = maximumCacheSize;
    this.cacheDir = cacheDir;
    int level;
    if ("oldest".equals(evictionStrategy)) {
      level = 1;
    } else if ("lru".equals(evictionStrategy)) {
      level = 2;
    } else if ("lfu".equals(evictionStrategy)) {
      level = 3;
    } else {
      level = 2;
    }

    this.level = level;
    this.levelIndex = level - 1;
    "onAdClosed".equals(trigger);
    this.flags = 0;
  }
}
