/*
 * Parcelable record of five values, written as fields 1 to 5 in one header block: a code, two
 * booleans, a level and a count. SettingsManager keeps an all-zero instance as its default.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

public class FlagRecord extends ParcelableBase {
   public static final Parcelable.Creator<FlagRecord> CREATOR = new ResultCreator();
   public final int code;
   public final boolean enabled;
   public final boolean visible;
   public final int level;
   public final int count;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelUtils.beginHeader(parcel);
      int value = this.code;
      // Header 262145 is field id 1 in the low 16 bits with a 4-byte size in the upper half. The
      // headers that follow step the id up to 5.
      parcel.writeInt(262145);
      parcel.writeInt(value);
      // The booleans are written as ints, 1 for true and 0 for false, reusing the same local.
      value = this.enabled ? 1 : 0;
      parcel.writeInt(262146);
      parcel.writeInt(value);
      value = this.visible ? 1 : 0;
      parcel.writeInt(262147);
      parcel.writeInt(value);
      value = this.level;
      parcel.writeInt(262148);
      parcel.writeInt(value);
      value = this.count;
      parcel.writeInt(262149);
      parcel.writeInt(value);
      ParcelUtils.finishHeader(parcel, header);
   }

   public FlagRecord(
      int code,
      boolean enabled,
      boolean visible,
      int level,
      int count
   ) {
      this.code = code;
      this.enabled = enabled;
      this.visible = visible;
      this.level = level;
      this.count = count;
   }
}
