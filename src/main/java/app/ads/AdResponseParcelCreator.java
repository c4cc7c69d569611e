package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;

public final class AdResponseParcelCreator implements Parcelable.Creator {
   @Override public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.validateHeader(parcel);
      int childDirected = 0;
      boolean isTesting = false;
      boolean manualImpressions = false;
      boolean designedForFamilies = false;
      int underAgeConsent = 0;
      int versionCode = 0;
      ArrayList<String> keywords = null;
      String publisherId = null;
      AdTargeting targeting = null;
      Location location = null;
      String contentUrl = null;
      Bundle networkExtras = null;
      Bundle customTargeting = null;
      ArrayList<String> exclusions = null;
      String requestAgent = null;
      String requestPackage = null;
      ParcelableStrings sizeInfo = null;
      String maxRating = null;
      ArrayList<String> neighborUrls = null;
      String adString = null;
      long timestamp = 0L;
      int gender = 0;
      int timeoutMs = 0;
      Bundle extras = null;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case '\u0001':
               versionCode = ParcelUtils.readInt(parcel, header);
               break;
            case '\u0002':
               timestamp = ParcelUtils.readLong(parcel, header);
               break;
            case '\u0003':
               extras = ParcelUtils.createBundle(parcel, header);
               break;
            case '\u0004':
               gender = ParcelUtils.readInt(parcel, header);
               break;
            case '\u0005':
               keywords = ParcelUtils.createStringList(parcel, header);
               break;
            case '\u0006':
               isTesting = ParcelUtils.readBoolean(parcel, header);
               break;
            case '\u0007':
               childDirected = ParcelUtils.readInt(parcel, header);
               break;
            case '\b':
               manualImpressions = ParcelUtils.readBoolean(parcel, header);
               break;
            case '\t':
               publisherId = ParcelUtils.createString(parcel, header);
               break;
            case '\n':
               targeting = ParcelUtils.createParcelable(parcel, header, AdTargeting.CREATOR);
               break;
            case '\u000b':
               location = ParcelUtils.createParcelable(parcel, header, Location.CREATOR);
               break;
            case '\f':
               contentUrl = ParcelUtils.createString(parcel, header);
               break;
            case '\r':
               networkExtras = ParcelUtils.createBundle(parcel, header);
               break;
            case '\u000e':
               customTargeting = ParcelUtils.createBundle(parcel, header);
               break;
            case '\u000f':
               exclusions = ParcelUtils.createStringList(parcel, header);
               break;
            case '\u0010':
               requestAgent = ParcelUtils.createString(parcel, header);
               break;
            case '\u0011':
               requestPackage = ParcelUtils.createString(parcel, header);
               break;
            case '\u0012':
               designedForFamilies = ParcelUtils.readBoolean(parcel, header);
               break;
            case '\u0013':
               sizeInfo = ParcelUtils.createParcelable(parcel, header, ParcelableStrings.CREATOR);
               break;
            case '\u0014':
               underAgeConsent = ParcelUtils.readInt(parcel, header);
               break;
            case '\u0015':
               maxRating = ParcelUtils.createString(parcel, header);
               break;
            case '\u0016':
               neighborUrls = ParcelUtils.createStringList(parcel, header);
               break;
            case '\u0017':
               timeoutMs = ParcelUtils.readInt(parcel, header);
               break;
            case '\u0018':
               adString = ParcelUtils.createString(parcel, header);
               break;
            default:
               ParcelUtils.skipUnknownField(parcel, header);
         }
      }

      ParcelUtils.ensureAtEnd(parcel, end);
      return new AdRequestParams(versionCode, timestamp, extras, gender, keywords, isTesting, childDirected, manualImpressions, publisherId, targeting, location, contentUrl, networkExtras, customTargeting, exclusions, requestAgent, requestPackage, designedForFamilies, sizeInfo, underAgeConsent, maxRating, neighborUrls, timeoutMs, adString);
   }

   @Override public final Object[] newArray(int size) {
      return new AdRequestParams[size];
   }
}
