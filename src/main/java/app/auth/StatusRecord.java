/*
 * Parcelable record of version bounds, a start and end time, two strings and two ints, written as
 * fields 1 to 9 of one header block. Each numeric field is preceded by an inline header. The
 * strings go through ParcelUtils.writeString with ids 6 and 7.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

public class StatusRecord extends ParcelableBase {
   public static final Parcelable.Creator<StatusRecord> CREATOR = new ConnectionConfigCreator();
   public final int versionCode;
   public final int minVersion;
   public final int maxVersion;
   public final long startTime;
   public final long endTime;
   public final String name;
   public final String packageName;
   public final int flags;
   public final int priority;

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      int header = ParcelUtils.beginHeader(parcel);
      int value = this.versionCode;
      // The low 16 bits are the field id, 1 here, and the upper half is the payload size, 4 for an
      // int.
      parcel.writeInt(262145);
      parcel.writeInt(value);
      value = this.minVersion;
      parcel.writeInt(262146);
      parcel.writeInt(value);
      value = this.maxVersion;
      parcel.writeInt(262147);
      parcel.writeInt(value);
      long time = this.startTime;
      // For the longs the size half is 8. So 524292 is 8 << 16 | 4, field 4 holding startTime, and
      // 524293 is field 5 for endTime.
      parcel.writeInt(524292);
      parcel.writeLong(time);
      time = this.endTime;
      parcel.writeInt(524293);
      parcel.writeLong(time);
      ParcelUtils.writeString(parcel, 6, this.name, false);
      ParcelUtils.writeString(parcel, 7, this.packageName, false);
      value = this.flags;
      // Ids resume at 8 and 9 after the two string fields, so flags uses 262152 and priority uses
      // 262153.
      parcel.writeInt(262152);
      parcel.writeInt(value);
      value = this.priority;
      parcel.writeInt(262153);
      parcel.writeInt(value);
      ParcelUtils.finishHeader(parcel, header);
   }

   public StatusRecord(
      int versionCode,
      int minVersion,
      int maxVersion,
      long startTime,
      long endTime,
      String name,
      String packageName,
      int flags,
      int priority
   ) {
      this.versionCode = versionCode;
      this.minVersion = minVersion;
      this.maxVersion = maxVersion;
      this.startTime = startTime;
      this.endTime = endTime;
      this.name = name;
      this.packageName = packageName;
      this.flags = flags;
      this.priority = priority;
   }
}
