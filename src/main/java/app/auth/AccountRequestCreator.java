package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.ads.ParcelUtils;

public final class AccountRequestCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AccountRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readObjectHeader(parcel);
      int version = 0;
      Account account = null;
      int flags = 0;
      GoogleSignInAccount signInAccount = null;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         switch((char)fieldHeader) {
         case '\u0001':
            version = ParcelUtils.readIntValue(parcel, fieldHeader);
            break;
         case '\u0002':
            account = ParcelUtils.readParcelable(parcel, fieldHeader, Account.CREATOR);
            break;
         case '\u0003':
            flags = ParcelUtils.readIntValue(parcel, fieldHeader);
            break;
         case '\u0004':
            signInAccount = ParcelUtils.readParcelable(parcel, fieldHeader, GoogleSignInAccount.CREATOR);
            break;
         default:
            ParcelUtils.skipUnknownField(parcel, fieldHeader);
         }
      }

      ParcelUtils.ensureAtEnd(parcel, end);
      return new AccountRequest(version, account, flags, signInAccount);
   }
}
