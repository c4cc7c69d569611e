/*
 * Rebuilds a CacheRequest from a parcel written as a header followed by tagged fields, and creates
 * typed arrays of it.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator<CacheRequest> {

  @Override
  public CacheRequest createFromParcel(Parcel in) {
    // readHeader returns the position where this object's fields end, so the loop stops there and
    // validateEnd checks the position reached.
    int fieldsEnd = ParcelUtils.readHeader(in);
    // Fields absent from the parcel keep these defaults of zero, false or null.
    int countries = 0;
    long duration = 0;
    boolean needEmpty = false;
    String domain = null;
    String earliestAdEnd = null;
    Bundle extra = null;
    String landingPageLoad = null;
    String rewardReq = null;
    String validStatuses = null;
    long waitingOffset = 0;
    while (in.dataPosition() < fieldsEnd) {
      int fieldHeader = in.readInt();
      // The char cast keeps the low 16 bits of the header as the field id, so a header of
      // 0x00080003 selects field 3.
      char fieldId = (char) fieldHeader;
      switch(fieldId) {
        case 2:
          domain = ParcelUtils.readString(in, fieldHeader);
          break;
        case 3:
          duration = ParcelUtils.readLong(in, fieldHeader);
          break;
        case 4:
          earliestAdEnd = ParcelUtils.readString(in, fieldHeader);
          break;
        case 5:
          landingPageLoad = ParcelUtils.readString(in, fieldHeader);
          break;
        case 6:
          validStatuses = ParcelUtils.readString(in, fieldHeader);
          break;
        case 7:
          extra = ParcelUtils.readBundle(in, fieldHeader);
          break;
        case 8:
          needEmpty = ParcelUtils.readBoolean(in, fieldHeader);
          break;
        case 9:
          waitingOffset = ParcelUtils.readLong(in, fieldHeader);
          break;
        case 10:
          rewardReq = ParcelUtils.readString(in, fieldHeader);
          break;
        case 11:
          countries = ParcelUtils.readIntValue(in, fieldHeader);
          break;
        default:
          // Unknown ids, including 1, are skipped rather than rejected, so parcels carrying extra
          // fields still read.
          ParcelUtils.skipUnknownField(in, fieldHeader);
      }
    }
    ParcelUtils.validateEnd(in, fieldsEnd);
    return new CacheRequest(domain, duration, earliestAdEnd,
        landingPageLoad, validStatuses, extra, needEmpty, waitingOffset, rewardReq, countries);
  }

  @Override
  public CacheRequest[] newArray(int size) {
    return new CacheRequest[size];
  }
}
