package app.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.NamedVersion;
import app.ads.ParcelUtils;

public final class RequestCreator implements Parcelable.Creator {
   public static void writeResponse(ServiceRequest request, Parcel parcel, int flags) {
      int header = ParcelUtils.beginObjectHeader(parcel);
      // Inline headers hold the value size (4) in the high 16 bits and the field id in the low 16 bits.
      int version = request.version;
      parcel.writeInt(262145);
      parcel.writeInt(version);
      int callerUid = request.callerUid;
      parcel.writeInt(262146);
      parcel.writeInt(callerUid);
      int connectionState = request.connectionState;
      parcel.writeInt(262147);
      parcel.writeInt(connectionState);
      ParcelUtils.writeString(parcel, 4, request.packageName, false);
      ParcelUtils.writeBinder(parcel, 5, request.serviceBinder, false);
      ParcelUtils.writeTypedArray(parcel, 6, request.scopes, flags, false);
      ParcelUtils.writeBundle(parcel, 7, request.extras, false);
      ParcelUtils.writeParcelable(parcel, 8, request.account, flags, false);
      ParcelUtils.writeTypedArray(parcel, 10, request.features, flags, false);
      ParcelUtils.writeTypedArray(parcel, 11, request.optionalFeatures, flags, false);
      int useAccount = request.useAccount ? 1 : 0;
      parcel.writeInt(262156);
      parcel.writeInt(useAccount);
      int requestFlags = request.flags;
      parcel.writeInt(262157);
      parcel.writeInt(requestFlags);
      int forceResolve = request.forceResolve ? 1 : 0;
      parcel.writeInt(262158);
      parcel.writeInt(forceResolve);
      ParcelUtils.writeString(parcel, 15, request.callingPackage, false);
      ParcelUtils.finishObjectHeader(parcel, header);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ServiceRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readObjectHeader(parcel);
      int version = 0;
      int callerUid = 0;
      int connectionState = 0;
      String packageName = null;
      IBinder serviceBinder = null;
      Scope[] scopes = null;
      Bundle extras = null;
      Account account = null;
      NamedVersion[] features = null;
      NamedVersion[] optionalFeatures = null;
      boolean useAccount = false;
      int requestFlags = 0;
      boolean forceResolve = false;
      String callingPackage = null;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         switch((char)fieldHeader) {
         case '\u0001':
            version = ParcelUtils.readIntValue(parcel, fieldHeader);
            break;
         case '\u0002':
            callerUid = ParcelUtils.readIntValue(parcel, fieldHeader);
            break;
         case '\u0003':
            connectionState = ParcelUtils.readIntValue(parcel, fieldHeader);
            break;
         case '\u0004':
            packageName = ParcelUtils.readStringValue(parcel, fieldHeader);
            break;
         case '\u0005':
            serviceBinder = ParcelUtils.readBinder(parcel, fieldHeader);
            break;
         case '\u0006':
            scopes = ParcelUtils.readTypedArray(parcel, fieldHeader, Scope.CREATOR);
            break;
         case '\u0007':
            extras = ParcelUtils.readBundle(parcel, fieldHeader);
            break;
         case '\b':
            account = ParcelUtils.readParcelable(parcel, fieldHeader, Account.CREATOR);
            break;
         case '\n':
            features = ParcelUtils.readTypedArray(parcel, fieldHeader, NamedVersion.CREATOR);
            break;
         case '\u000b':
            optionalFeatures = ParcelUtils.readTypedArray(parcel, fieldHeader, NamedVersion.CREATOR);
            break;
         case '\f':
            useAccount = ParcelUtils.readBooleanValue(parcel, fieldHeader);
            break;
         case '\r':
            requestFlags = ParcelUtils.readIntValue(parcel, fieldHeader);
            break;
         case '\u000e':
            forceResolve = ParcelUtils.readBooleanValue(parcel, fieldHeader);
            break;
         case '\u000f':
            callingPackage = ParcelUtils.readStringValue(parcel, fieldHeader);
            break;
         default:
            ParcelUtils.skipUnknownField(parcel, fieldHeader);
         }
      }

      ParcelUtils.ensureAtEnd(parcel, end);
      return new ServiceRequest(version, callerUid, connectionState, packageName, serviceBinder, scopes, extras, account, features, optionalFeatures, useAccount, requestFlags, forceResolve, callingPackage);
   }
}
