/*
 * Carries an Account, an int flag set and a GoogleSignInAccount across a Parcel as a versioned
 * record of four numbered fields. writeToParcel emits them under ids 1 to 4 inside one object
 * header, and AccountRequestCreator reads them back by id, so each id must stay the same on both
 * sides.
 */
package app.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.ads.ParcelableBase;
import app.ads.ParcelUtils;

public final class AccountRequest extends ParcelableBase {
   public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
   public final Account account;
   public final int flags;
   public final GoogleSignInAccount signInAccount;
   public final int version;

   public AccountRequest(Account account, int flags, GoogleSignInAccount signInAccount) {
      // New requests are stamped version 2, while the four-argument constructor keeps whatever
      // version a parcel carried.
      this.version = 2;
      this.account = account;
      this.flags = flags;
      this.signInAccount = signInAccount;
   }

   public AccountRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
      this.version = version;
      this.account = account;
      this.flags = flags;
      this.signInAccount = signInAccount;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      int header = ParcelUtils.beginObjectHeader(parcel);
      // Inline headers hold the value size (4) in the high 16 bits and the field id in the low 16 bits.
      int version = this.version;
      parcel.writeInt(262145);
      parcel.writeInt(version);
      ParcelUtils.writeParcelable(parcel, 2, this.account, parcelFlags, false);
      int flags = this.flags;
      // 262147 is 4 << 16 | 3, which marks a 4-byte value for field 3.
      parcel.writeInt(262147);
      parcel.writeInt(flags);
      ParcelUtils.writeParcelable(parcel, 4, this.signInAccount, parcelFlags, false);
      ParcelUtils.finishObjectHeader(parcel, header);
   }
}
