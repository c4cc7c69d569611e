/*
 * Parcelable creator that rebuilds a ResponseEvent from a Parcel laid out as tagged fields.
 * createFromParcel reads the end offset from the header, then loops over the fields until
 * dataPosition reaches that offset. Each field's header int selects a ParcelUtils reader. When the
 * loop ends, any field that was not present stays null in the resulting event.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;

public final class SignalInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int findCover = ParcelUtils.validateHeader(p1);
    Bundle b = null;
    AppSettings appConfig = null;
    ApplicationInfo applicationInfo = null;
    String advertisingId = null;
    ArrayList<String> clickSignal = null;
    PackageInfo packageInfo = null;
    String encodedDeviceInfo = null;
    String app_id = null;
    CacheConfig cacheConfig = null;
    String iconProductUrl = null;
    // findCover is the end offset returned by validateHeader, so the loop stops at this object's
    // data and never reads past it.
    while (p1.dataPosition() < findCover) {
      int param = p1.readInt();
      // Casting to char keeps the low 16 bits as the field id. For example, a header int of
      // 0x00100004 becomes 4 and selects the advertising id string. The full int still goes to the
      // reader.
      switch ((char) param) {
        case 1:
          b = ParcelUtils.readBundle(p1, param);
          break;
        case 2:
          appConfig = ParcelUtils.readParcelable(p1, param, AppSettings.CREATOR);
          break;
        case 3:
          applicationInfo = ParcelUtils.readParcelable(p1, param, ApplicationInfo.CREATOR);
          break;
        case 4:
          advertisingId = ParcelUtils.readString(p1, param);
          break;
        case 5:
          clickSignal = ParcelUtils.readStringList(p1, param);
          break;
        case 6:
          packageInfo = ParcelUtils.readParcelable(p1, param, PackageInfo.CREATOR);
          break;
        case 7:
          encodedDeviceInfo = ParcelUtils.readString(p1, param);
          break;
        case 9:
          app_id = ParcelUtils.readString(p1, param);
          break;
        case 10:
          cacheConfig = ParcelUtils.readParcelable(p1, param, CacheConfig.CREATOR);
          break;
        case 11:
          iconProductUrl = ParcelUtils.readString(p1, param);
          break;

        // Ids with no case here, including 8, are skipped through ParcelUtils.skipField, so the
        // loop keeps moving forward.
        default:
          ParcelUtils.skipField(p1, param);
          break;
      }
    }
    ParcelUtils.ensureAtEnd(p1, findCover);
    return new ResponseEvent(b, appConfig, applicationInfo, advertisingId,
                                       clickSignal, packageInfo, encodedDeviceInfo, app_id,
                                       cacheConfig, iconProductUrl);
  }

  @Override
  public final Object[] newArray(int bytes) {
    return new ResponseEvent[bytes];
  }
}
