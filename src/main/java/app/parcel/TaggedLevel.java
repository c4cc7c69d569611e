package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import app.ads.ParcelableBase;

/**
 * Parcelable holding an enabled flag, a tag and a level.
 */
public final class TaggedLevel extends ParcelableBase {
  public static final Parcelable.Creator<TaggedLevel> CREATOR = new TaggedLevelCreator();

  /**
   * Whether or not this is enabled.
   */
  public final boolean enabled;

  /**
   * The converted level.
   */
  public final int level;

  /**
   * The tag.
   */
  @Nullable public final String tag;

  /**
   * Constructor.
   *
   * @param enabled whether or not this is enabled.
   * @param tag the tag, may be null.
   * @param level the raw level value, converted before it is stored.
   */
  public TaggedLevel(boolean enabled, String tag, int level) {
    this.enabled = enabled;
    this.tag = tag;
    // Always stores the converted value minus one, never the raw argument; the parcel carries this
    // stored value.
    this.level = checks.Preconditions.toLevel(level) - 1;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int dataStart = app.ads.ParcelUtils.beginWrite(parcel);
    // Field 1 header (4-byte int), then the flag as 0 or 1
    parcel.writeInt(262145);
    parcel.writeInt(enabled ? 1 : 0);
    app.ads.ParcelUtils.writeString(parcel, 2, tag, false);
    // Field 3 header (4-byte int), then the level
    parcel.writeInt(262147);
    parcel.writeInt(level);
    app.ads.ParcelUtils.finishWrite(parcel, dataStart);
  }
}
