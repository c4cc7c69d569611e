/*
 * Reads a ParcelableSettings from a SafeParcel-format parcel. beginHeader gives the end position
 * of the object. Each field header int is then read, and its field id selects which of eight
 * values it fills. Unknown ids are skipped. finishHeader is called once the loop reaches the end
 * position.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


/** Parcelable Creator for {@link ParcelableSettings}. */
public final class ResponseParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int b2 = MainThreadGuard.SafeParcelUtils.beginHeader(parcel);
    // Fields absent from the parcel keep these defaults: false, null or 0.
    boolean z2 = false;
    String str = null;
    byte[] bArr = null;
    String[] strArr = null;
    String[] strArr2 = null;
    long j = 0;
    boolean z3 = false;
    int i = 0;

    while (parcel.dataPosition() < b2) {
      int a2 = parcel.readInt();
      // The char cast keeps only the low 16 bits of the header as the field id; for example,
      // (char) 0x00050003 is 3.
      switch ((char) a2) {
        case 1:
          z2 = MainThreadGuard.SafeParcelUtils.readBoolean(parcel, a2);
          break;
        case 2:
          str = MainThreadGuard.SafeParcelUtils.readString(parcel, a2);
          break;
        case 3:
          i = MainThreadGuard.SafeParcelUtils.readInt(parcel, a2);
          break;
        case 4:
          bArr = MainThreadGuard.SafeParcelUtils.readByteArray(parcel, a2);
          break;
        case 5:
          strArr = MainThreadGuard.SafeParcelUtils.readStringArray(parcel, a2);
          break;
        case 6:
          strArr2 = MainThreadGuard.SafeParcelUtils.readStringArray(parcel, a2);
          break;
        case 7:
          z3 = MainThreadGuard.SafeParcelUtils.readBoolean(parcel, a2);
          break;
        // '\b' is char 8, the long field.
        case '\b':
          j = MainThreadGuard.SafeParcelUtils.readLong(parcel, a2);
          break;
        default:
          // Fields with any other id are passed over instead of failing the read.
          MainThreadGuard.SafeParcelUtils.skipUnknownField(parcel, a2);
          break;
      }
    }
    MainThreadGuard.SafeParcelUtils.finishHeader(parcel, b2);
    // Constructor arguments follow field ids 1 through 8 in order.
    return new ParcelableSettings(z2, str, i, bArr, strArr, strArr2, z3, j);
  }

  @Override
  public final Object[] newArray(int i) {
    // Array of the given length, with every slot null.
    return new ParcelableSettings[i];
  }
}
