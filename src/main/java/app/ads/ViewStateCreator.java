/*
 * Rebuilds a ViewStateParcelable by reading the parcel's fields one at a time until the position
 * of the object's end, keeping the binders of fields 1 and 2 and passing over any other field.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ViewStateParcelable: the wrapped view (field 1) and the wrapped view map (field 2). */
public final class ViewStateCreator implements Parcelable.Creator<ViewStateParcelable> {
  @Override
  public ViewStateParcelable createFromParcel(Parcel parcel) {
    // The loop compares against end as a parcel position, so end marks where this object's data
    // stops.
    int end = ParcelUtils.readHeader(parcel);
    IBinder viewBinder = null;
    IBinder mapBinder = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps the low 16 bits of the header int, which hold the field id.
      char fieldId = (char) header;
      if (fieldId == 1) {
        viewBinder = ParcelUtils.readBinder(parcel, header);
      } else if (fieldId == 2) {
        mapBinder = ParcelUtils.readBinder(parcel, header);
      } else {
        // Unknown ids are skipped, so extra fields still read, and a field that never appears
        // leaves its binder null.
        ParcelUtils.skipField(parcel, header);
      }
    }
    ParcelUtils.checkEnd(parcel, end);
    return new ViewStateParcelable(viewBinder, mapBinder);
  }

  @Override
  public ViewStateParcelable[] newArray(int size) {
    return new ViewStateParcelable[size];
  }
}
