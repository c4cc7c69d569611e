/*
 * Makes the cross-process getAccount call for an account accessor binder by sending transaction 2
 * and reading the account out of the reply parcel.
 */
package app.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.BinderProxyBase;
import app.ads.ParcelUtils;

/** The caller's side of an {@link AccountAccessor} in another process. */
public final class AccountAccessorImpl extends BinderProxyBase implements AccountAccessor {
    public AccountAccessorImpl(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transact(2, obtainParcel());
        // The account is read before the reply is recycled, because a recycled parcel may be
        // reused.
        Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
