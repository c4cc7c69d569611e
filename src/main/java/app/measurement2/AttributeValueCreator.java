/*
 * Writes AttributeValue as a bounded run of tagged fields and rebuilds it field by field.
 * writeValue brackets the fields between beginWrite and finishWrite. createFromParcel reads the
 * header bound, dispatches each field on its id until that bound, and passes everything to the
 * general AttributeValue constructor.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads.MainThreadGuard;
import app.measurement.ParcelHelper;

public final class AttributeValueCreator implements Parcelable.Creator {
  public static void writeValue(AttributeValue parcelable, Parcel dest, int flags) {
    final int bookmark = MainThreadGuard.ParcelUtils.beginWrite(dest);
    final Integer num = Integer.valueOf(parcelable.type);
    // Each fixed-width field is a literal header int followed by the value; the reader takes the
    // field id from that header.
    dest.writeInt(262145);
    dest.writeInt(num.intValue());
    MainThreadGuard.ParcelUtils.writeString(dest, 2, parcelable.key, false);
    final long timestampValue = parcelable.timestamp;
    dest.writeInt(524291);
    dest.writeLong(timestampValue);
    final Long longValue = parcelable.longValue;
    // A null long or double is written as no field at all, and the reader turns that back into
    // null because its locals start as null.
    if (longValue != null) {
      dest.writeInt(524292);
      dest.writeLong(longValue.longValue());
    }
    MainThreadGuard.ParcelUtils.writeString(dest, 6, parcelable.stringValue, false);
    MainThreadGuard.ParcelUtils.writeString(dest, 7, parcelable.label, false);
    final Double doubleValue = parcelable.doubleValue;
    if (doubleValue != null) {
      dest.writeInt(524296);
      dest.writeDouble(doubleValue.doubleValue());
    }
    MainThreadGuard.ParcelUtils.finishWrite(dest, bookmark);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    final int bound = MainThreadGuard.ParcelUtils.readHeader(parcel);
    int type = 0;
    String key = null;
    long timestamp = 0;
    Long longValue = null;
    Float floatValue = null;
    String stringValue = null;
    String label = null;
    Double doubleValue = null;
    // Fields are read until the parcel position reaches the bound from readHeader, and checkEnd
    // checks the position afterwards.
    while (parcel.dataPosition() < bound) {
      final int ctrl = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id.
      final int subject = (char) ctrl;
      switch (subject) {
        case 1:
          type = MainThreadGuard.ParcelUtils.readIntField(parcel, ctrl);
          break;
        case 2:
          key = MainThreadGuard.ParcelUtils.readStringField(parcel, ctrl);
          break;
        case 3:
          timestamp = MainThreadGuard.ParcelUtils.readLong(parcel, ctrl);
          break;
        case 4:
          // A zero size sets the slot to null. Any other size must pass validateSize against 8
          // bytes before the long is read.
          final int len3 = MainThreadGuard.ParcelUtils.readSize(parcel, ctrl);
          if (len3 == 0) {
            longValue = null;
            break;
          }
          ParcelHelper.validateSize(parcel, ctrl, len3, 8);
          longValue = Long.valueOf(parcel.readLong());
          break;
        // writeValue never emits field 5, a float, but it is still accepted here; the constructor
        // uses it only for type 1.
        case 5:
          final int len4 = MainThreadGuard.ParcelUtils.readSize(parcel, ctrl);
          if (len4 == 0) {
            floatValue = null;
            break;
          }
          ParcelHelper.validateSize(parcel, ctrl, len4, 4);
          floatValue = Float.valueOf(parcel.readFloat());
          break;
        case 6:
          stringValue = MainThreadGuard.ParcelUtils.readStringField(parcel, ctrl);
          break;
        case 7:
          label = MainThreadGuard.ParcelUtils.readStringField(parcel, ctrl);
          break;
        case 8:
          final int len5 = MainThreadGuard.ParcelUtils.readSize(parcel, ctrl);
          if (len5 == 0) {
            doubleValue = null;
            break;
          }
          ParcelHelper.validateSize(parcel, ctrl, len5, 8);
          doubleValue = Double.valueOf(parcel.readDouble());
          break;
        // Unknown ids are skipped, so fields may come in any order and extra fields do not stop
        // decoding.
        default:
          MainThreadGuard.ParcelUtils.skipUnknownField(parcel, ctrl);
          break;
      }
    }
    MainThreadGuard.ParcelUtils.checkEnd(parcel, bound);
    return new AttributeValue(type, key, timestamp, longValue, floatValue, stringValue,
        label, doubleValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AttributeValue[size];
  }
}
